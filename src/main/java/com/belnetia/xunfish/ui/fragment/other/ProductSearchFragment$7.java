/*
 * Handles a tap on a list row: it copies the row's text into the search field, runs Search with it
 * and sets the title from the same name.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.belnetia.xunfish.R;

public class ProductSearchFragment$7 implements AdapterView.OnItemClickListener {
public static transient volatile IncrementalChange $change;
public final ProductSearchFragment this$0;

public ProductSearchFragment$7(ProductSearchFragment this$0) {
  this.this$0 = this$0;
}

public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  if ($change != null) {
    $change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[] { this, parent, view, Integer.valueOf(position), Long.valueOf(id) });
    return;
  }

  // The tapped row must hold a TextView with this id, or the getText call below fails.
  TextView textView = (TextView)view.findViewById(16908308);

  String name = textView.getText().toString();

  // Setting the field's text also fires any text watchers attached to it, before Search runs.
  ProductSearchFragment.access$000(this.this$0).setText(name);
  this.this$0.Search(name);
  ProductSearchFragment.access$100(this.this$0).setText(this.this$0.getString(R.string.product_title, name));
}
}
