/*
 * Handles keys typed in the search field, acting only on an Enter press. A blank trimmed query
 * gets a prompt. Otherwise the soft keyboard is hidden, the query is passed to access$300 when
 * access$200 returns false, the title is set and Search runs with the trimmed text.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.R;

public class ProductSearchFragment$5 implements View.OnKeyListener {
public static transient volatile IncrementalChange $change;
public final ProductSearchFragment this$0;

public ProductSearchFragment$5(ProductSearchFragment this$0) {
  this.this$0 = this$0;
}

/**
 * Runs for every key event, but the empty-input message appears only when Enter is pressed
 * down.
 */
public boolean onKey(View v, int keyCode, KeyEvent event) {
  if ($change != null) {
    return ((Boolean)$change._access$dispatch("onKey.(Landroid/view/View;ILandroid/view/KeyEvent;)Z", new Object[] { this, v, Integer.valueOf(keyCode), event })).booleanValue();
  }
  String search = ProductSearchFragment.access$000(this.this$0).getText().toString().trim();
  // Both branches need KEYCODE_ENTER with ACTION_DOWN, so the key-up and every other key skip
  // straight to the return.
  if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN) && ((search == null) || (search.equals("")))) {
    this.this$0.showMsg("请输入你要搜索的商品名称！");
  } else if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
    InputMethodManager imm = (InputMethodManager)this.this$0.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(ProductSearchFragment.access$000(this.this$0).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    boolean isAlreadyExist = ProductSearchFragment.access$200(this.this$0, search);
    if (!isAlreadyExist) {
      // This re-reads and re-trims the field, which gives the same text as search unless the field
      // changed in between; access$400 is then called with an empty string.
      ProductSearchFragment.access$300(this.this$0, ProductSearchFragment.access$000(this.this$0).getText().toString().trim());

      ProductSearchFragment.access$400(this.this$0, "");
    }
    ProductSearchFragment.access$100(this.this$0).setText(this.this$0.getString(R.string.product_title, search));
    this.this$0.Search(search);
  }
  // Returning false leaves every event unconsumed, so the field still handles the key itself.
  return false;
}
}
