/*
 * Runs when a compound button on PaymentOrderFragment toggles. It rewrites the access$200 text
 * from access$000 and access$100 using the captured DecimalFormat. Each branch sets both flags
 * through access$302 and access$402, and sets access$200 and access$500 to the same visibility.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.view.View;
import android.widget.CompoundButton;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.Loger;

import java.text.DecimalFormat;

public class PaymentOrderFragment$2 implements CompoundButton.OnCheckedChangeListener {
    public final PaymentOrderFragment this$0;
    /**
     * Formatter passed in at construction; every amount written into the access$200 text goes
     * through it.
     */
    public final DecimalFormat val$df;

    public PaymentOrderFragment$2(PaymentOrderFragment fragment, DecimalFormat format) {
        this.this$0 = fragment;
        this.val$df = format;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // When checked, the text shows access$000 minus access$100. For example, 100.0 and
            // 30.0 give df.format(70.0). The values 100.0 and 120.0 give df.format(-20.0), which
            // is still set even though the next check hides the view.
            PaymentOrderFragment.access$200(this.this$0).setText(this.this$0.getString(R.string.confirm_order_total_money, new Object[]{this.val$df.format(PaymentOrderFragment.access$000(this.this$0).doubleValue() - PaymentOrderFragment.access$100(this.this$0).doubleValue())}));
            // When access$100 covers access$000 (an exact match too), both flags flip and both
            // views hide, as when the page opens.
            if (PaymentOrderFragment.access$100(this.this$0).doubleValue() - PaymentOrderFragment.access$000(this.this$0).doubleValue() >= 0.0D) {
                Loger.e("余额");
                PaymentOrderFragment.access$302(this.this$0, true);
                PaymentOrderFragment.access$402(this.this$0, false);
                PaymentOrderFragment.access$200(this.this$0).setVisibility(View.GONE);
                PaymentOrderFragment.access$500(this.this$0).setVisibility(View.GONE);
            } else {
                Loger.e("一起");
                // With 100.0 and 30.0 the difference is -70.0, so this branch runs and leaves both
                // views visible.
                PaymentOrderFragment.access$302(this.this$0, false);
                PaymentOrderFragment.access$402(this.this$0, true);
                PaymentOrderFragment.access$200(this.this$0).setVisibility(View.VISIBLE);
                PaymentOrderFragment.access$500(this.this$0).setVisibility(View.VISIBLE);
            }
        } else {
            Loger.e("一起");
            // When unchecked, both flags go false whatever the amounts are, and the text shows all
            // of access$000 with nothing subtracted.
            PaymentOrderFragment.access$302(this.this$0, false);
            PaymentOrderFragment.access$402(this.this$0, false);
            // format(Object) takes the Number itself here, unlike the doubleValue() arithmetic
            // above.
            PaymentOrderFragment.access$200(this.this$0).setText(this.this$0.getString(R.string.confirm_order_total_money, new Object[]{this.val$df.format(PaymentOrderFragment.access$000(this.this$0))}));
            PaymentOrderFragment.access$200(this.this$0).setVisibility(View.VISIBLE);
            PaymentOrderFragment.access$500(this.this$0).setVisibility(View.VISIBLE);
        }

    }
}
