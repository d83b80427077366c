/*
 * Watches the search field's text; only afterTextChanged does any work. It shows or hides the
 * access$1600 view and switches the access$1700 label between two titles by whether the trimmed
 * text is empty. It then passes the field's untrimmed text to access$400.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.fd.runtime.IncrementalChange;

public class ProductSearchFragment$6 implements TextWatcher {
public static transient volatile IncrementalChange $change;
public final ProductSearchFragment this$0;

public ProductSearchFragment$6(ProductSearchFragment this$0) {
  this.this$0 = this$0;
}

/**
 * Apart from the $change forward, nothing happens before or during a change.
 */
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  if ($change != null) {
    $change._access$dispatch("beforeTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] { this, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after) });
    return;
  }
}

public void onTextChanged(CharSequence s, int start, int before, int count) {
  if ($change != null) {
    $change._access$dispatch("onTextChanged.(Ljava/lang/CharSequence;III)V", new Object[] { this, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count) });
    return;
  }
}

public void afterTextChanged(Editable s) {
  if ($change != null) {
    $change._access$dispatch("afterTextChanged.(Landroid/text/Editable;)V", new Object[] { this, s });
    return;
  }

  // Whitespace-only input counts as empty.
  if (s.toString().trim().length() == 0) {
    ProductSearchFragment.access$1600(this.this$0).setVisibility(View.GONE);
    ProductSearchFragment.access$1700(this.this$0).setText("搜索历史");
  } else {
    ProductSearchFragment.access$1600(this.this$0).setVisibility(View.VISIBLE);
    ProductSearchFragment.access$1700(this.this$0).setText("搜索记录");
  }

  // The text is read back from the field, not from s, and is not trimmed: "  ab " reaches
  // access$400 with its spaces, and whitespace-only text is passed on even though the branch above
  // treated it as empty.
  String tempName = ProductSearchFragment.access$000(this.this$0).getText().toString();

  ProductSearchFragment.access$400(this.this$0, tempName);
}
}
