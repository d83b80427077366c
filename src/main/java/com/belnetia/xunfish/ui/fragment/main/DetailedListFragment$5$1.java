/*
 * Click handler that DetailedListFragment$5 installs on each new adapter. It reaches the fragment
 * through that listener. When access$000 is non-empty and the click type is "1", it saves the
 * clicked count and recomputes the balance over all items.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;

public class DetailedListFragment$5$1
  implements DetailedInfoAdapter.HolderClickListener
{
  public final DetailedListFragment$5 listener;
  
  public DetailedListFragment$5$1(DetailedListFragment$5 listener)
  {
    this.listener = listener;
  }
  
  public void onHolderClick(int num, int position, String type, boolean selected)
  {
    // Any other click type, or an empty access$000, leaves both the item and the balance text
    // untouched.
    if ((!DetailedListFragment.access$000(this.listener.fragment).equals("")) && (type.equals("1")))
    {
      ((DetailedInfo)DetailedListFragment.access$200(this.listener.fragment).get(position)).num = String.valueOf(num);
      // Recompute the balance over all cart items
      float price = 0.0F;
      for (int i = 0; i < DetailedListFragment.access$200(this.listener.fragment).size(); i++) {
        // Each item adds detailedComnum times its parsed unit_price, e.g. 3 × "2.5" adds 7.5.
        price += ((DetailedInfo)DetailedListFragment.access$200(this.listener.fragment).get(i)).detailedComnum * Float.valueOf(((DetailedInfo)DetailedListFragment.access$200(this.listener.fragment).get(i)).unit_price).floatValue();
      }
      // The text is set once after the loop, so it shows the complete sum, or 0 for an empty list.
      DetailedListFragment.access$1600(this.listener.fragment).setText(this.listener.fragment.getResources().getString(R.string.detailed_balance, new Object[] { Float.valueOf(price) }));
    }
  }
}
