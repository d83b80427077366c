/*
 * Handles clicks on cart items. It acts only when access$000 is empty and the click type is "1".
 * It then stores the new count on the clicked item and rewrites the balance text as the sum, over
 * every item, of detailedComnum times unit_price.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;

public class DetailedListFragment$4
  implements DetailedInfoAdapter.HolderClickListener
{
  public final DetailedListFragment fragment;
  
  public DetailedListFragment$4(DetailedListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onHolderClick(int num, int position, String type, boolean selected)
  {
    if ((DetailedListFragment.access$000(this.fragment).equals("")) && (type.equals("1")))
    {
      ((DetailedInfo)DetailedListFragment.access$200(this.fragment).get(position)).num = String.valueOf(num);
      // Recompute the balance over all cart items
      float price = 0.0F;
      // The loop has no condition of its own: once i reaches the list size it writes the balance
      // and returns, so an empty list shows a balance of 0.
      for (int i = 0;; i++)
      {
        if (i >= DetailedListFragment.access$200(this.fragment).size())
        {
          DetailedListFragment.access$1600(this.fragment).setText(this.fragment.getResources().getString(R.string.detailed_balance, new Object[] { Float.valueOf(price) }));
          return;
        }
        // unit_price is parsed with Float.valueOf, which throws NumberFormatException on a
        // non-numeric string. For example, items (2, "3.5") and (1, "10") give 7.0 + 10.0 = 17.0.
        price += ((DetailedInfo)DetailedListFragment.access$200(this.fragment).get(i)).detailedComnum * Float.valueOf(((DetailedInfo)DetailedListFragment.access$200(this.fragment).get(i)).unit_price).floatValue();
      }
    }
  }
}
