/*
 * One click handler is shared by the fragment's return icon, time row and profit row, and it
 * branches on view id. The return icon triggers back navigation, the time row opens a date picker
 * and the profit row starts another activity.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.content.Intent;
import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.activity.PersonalTwoActivity;
import com.belnetia.xunfish.util.DoubleDatePickerDialog;

import java.util.Calendar;

public class PersonalEDFragment$1  implements View.OnClickListener
{

  final PersonalEDFragment outer;
  
  public PersonalEDFragment$1(PersonalEDFragment fragment)
  {
    outer = fragment;
  }

  @Override
    public void onClick(View v) {
    	 switch (v.getId()) {
	    case R.id.iv_ed_return:
	    	outer.getActivity().onBackPressed ();
		break;
		case R.id.rl_ed_time:
		// The picker opens at the fragment's stored calendar date; passing this lets the callback
		// reach the fragment's label through outer.outer.
		new DoubleDatePickerDialog(outer.getActivity(),0,new PersonalEDFragment$1$1(this),
				outer.c.get(Calendar.YEAR), outer.c.get(Calendar.MONTH), outer.c.get(Calendar.DAY_OF_MONTH), false).show();
		break;
		case R.id.ll_persoanl_profit:
			Intent profitI = new Intent(outer.getActivity(), PersonalTwoActivity.class);
			outer.startActivity(profitI);
			break;
		default:
		break;
	    }
    }
}
