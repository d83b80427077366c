/*
 * Shows a form for adding a new delivery address or editing or deleting an existing one, chosen by
 * the "type" argument. init inflates nothing itself: it looks up the views, loads the province
 * tree from a raw JSON resource into the first spinner and attaches listeners to the buttons,
 * checkbox and spinners. Saving gathers name, phone, detail text, region names and spinner
 * positions into the fields, then AddressAdd or AddressModify posts them through addressParams and
 * request with saveListener, while AddressDelete posts with deleteListener. The static access
 * methods read or write single private fields of a given instance.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lib.android.volley.Request;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.StringParamsRequest;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.AddressInfo;
import com.belnetia.xunfish.model.Provence;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增 / 编辑 / 删除收货地址：参数 "type"（"1" 新增，其他为编辑）和 "address"（要编辑的 AddressInfo）。
 * 省、市、区三级下拉框联动，地区数据取自 res/raw/area.json，每级第一项为“请选择”
 */
public class AddAddressFragment extends BaseTitleFragment {

    /**
     * Inflated only once and reused on later onCreateView calls, so the form keeps its views and
     * init runs a single time.
     */
    private View view;
    /**
     * Only the exact string "1" selects add mode; any other value, including a missing argument,
     * selects edit mode, which reads addressInfo's fields, so the "address" argument must then be
     * present.
     */
    private String type;
    private AddressInfo addressInfo;

    /**
     * Parsed once in init from the raw area resource and used as the province spinner's item list.
     */
    private List<Provence> provenceList;
    /**
     * The province currently picked; in the code shown it is read and written only through
     * access$000 and access$002.
     */
    private Provence provence;
    private Spinner sp_address_province, sp_address_city, sp_address_area;
    public ArrayAdapter adapterC;
    public ArrayAdapter adapterD;

    private EditText et_address_name, et_address_phone, et_address_detail;
    private CheckBox cb_address_default;
    // 默认地址 "1"，否则 "0"
    private String isDefault = "0";

    // 保存时从输入框和下拉框取得的值
    private String name, phone, address, provice, city, area;
    /**
     * Spinner positions, sent to the server as the region ids by addressParams.
     */
    private int provicePos, cityPos, areaPos;

    /**
     * Shared by add and modify, so both save paths get the same response handling.
     */
    public Response.Listener<String> saveListener = new AddAddressFragment$5(this);
    public Response.Listener<String> deleteListener = new AddAddressFragment$6(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            addressInfo = (AddressInfo) bundle.getSerializable("address");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null check keeps init from running again when the fragment's view is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.add_address_fragment, container, false);
            init();
        }
        // The cached view may still be attached to the previous container; removing it first
        // prevents the IllegalStateException Android throws when a view that already has a parent
        // is added again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    public void init() {
        et_address_name = (EditText) view.findViewById(R.id.et_address_name);
        et_address_phone = (EditText) view.findViewById(R.id.et_address_phone);
        et_address_detail = (EditText) view.findViewById(R.id.et_address_detail);
        sp_address_province = (Spinner) view.findViewById(R.id.sp_address_province);
        sp_address_city = (Spinner) view.findViewById(R.id.sp_address_city);
        sp_address_area = (Spinner) view.findViewById(R.id.sp_address_area);
        cb_address_default = (CheckBox) view.findViewById(R.id.cb_address_default);
        TextView tv_address_title = (TextView) view.findViewById(R.id.tv_address_title);

        View.OnClickListener clickListener = new AddAddressFragment$4(this);
        view.findViewById(R.id.iv_address_return).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_address_save).setOnClickListener(clickListener);
        view.findViewById(R.id.rl_address_delete).setOnClickListener(clickListener);
        cb_address_default.setOnCheckedChangeListener(new AddAddressFragment$3(this));

        // Loaded before the adapter is built; ArrayAdapter with simple_list_item_1 shows each
        // Provence by its toString().
        provenceList = loadProvences();
        sp_address_province.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, provenceList));
        sp_address_province.setOnItemSelectedListener(new AddAddressFragment$1(this));
        sp_address_city.setOnItemSelectedListener(new AddAddressFragment$2(this));

        // Add mode hides the delete row, since there is no saved address to remove yet.
        if ("1".equals(type)) {
            tv_address_title.setText(R.string.address_add_new);
            view.findViewById(R.id.rl_address_delete).setVisibility(View.GONE);
        } else {
            // 编辑：填入原地址，地区需重新选择
            tv_address_title.setText(R.string.address_edit);
            et_address_name.setText(addressInfo.name);
            et_address_phone.setText(addressInfo.phone);
            et_address_detail.setText(addressInfo.address);
            // The checkbox listener is already attached at this point, so turning the box on here
            // when addressInfo.type is "1" also reaches that listener.
            cb_address_default.setChecked("1".equals(addressInfo.type));
        }
    }

    /**
     * 读取省市区数据
     */
    private List<Provence> loadProvences() {
        // Gson reads the resource as a top-level JSON array of Provence; malformed JSON makes
        // fromJson throw instead of returning a partial list.
        InputStreamReader reader = new InputStreamReader(
                getResources().openRawResource(R.raw.area), StandardCharsets.UTF_8);
        // Arrays.asList is fixed-size, so the result is copied into an ArrayList to give a list
        // that can grow or shrink.
        return new ArrayList<Provence>(Arrays.asList(new Gson().fromJson(reader, Provence[].class)));
    }

    /**
     * 添加地址
     */
    public void AddressAdd(String name, String phone, String address, String provice, int provicePos,
                           String city, int cityPos, String area, int areaPos, String type) {
        Map<String, String> params = addressParams(name, phone, address, provice, provicePos,
                city, cityPos, area, areaPos, type);
        request("https://www.app.example/index.php/api/user/addressAdd", params, saveListener);
    }

    /**
     * 修改地址
     */
    public void AddressModify(String name, String phone, String address, String provice, int provicePos,
                              String city, int cityPos, String area, int areaPos, String type, String address_id) {
        Map<String, String> params = addressParams(name, phone, address, provice, provicePos,
                city, cityPos, area, areaPos, type);
        // Modify sends the same fields as add plus address_id, which names the record to
        // overwrite.
        params.put("address_id", address_id);
        request("https://www.app.example/index.php/api/user/addressModify", params, saveListener);
    }

    /**
     * 删除地址
     */
    public void AddressDelete(String address_id) {
        Map<String, String> params = new HashMap<String, String>();
        // session and UId are not declared in this class, so they come from BaseTitleFragment;
        // deleting needs only the address id besides them.
        params.put("session_id", session);
        params.put("uid", UId);
        params.put("address_id", address_id);
        request("https://www.app.example/index.php/api/user/addressDelete", params, deleteListener);
    }

    // 下拉框的位置作为省、市、区的编号
    private Map<String, String> addressParams(String name, String phone, String address, String provice, int provicePos,
                                              String city, int cityPos, String area, int areaPos, String type) {
        // Each position is sent as decimal text, so a city at spinner position 3 goes out as
        // city_id "3"; names and ids are sent side by side.
        Map<String, String> params = new HashMap<String, String>();
        params.put("session_id", session);
        params.put("uid", UId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("provice", provice);
        params.put("provice_id", String.valueOf(provicePos));
        params.put("city", city);
        params.put("city_id", String.valueOf(cityPos));
        params.put("area", area);
        params.put("area_id", String.valueOf(areaPos));
        params.put("type", type);
        return params;
    }

    private void request(String url, Map<String, String> params, Response.Listener<String> listener) {
        // errorListener and getRetryPolicy come from the base class, so every request here shares
        // its error handling and retry settings.
        StringParamsRequest request = new StringParamsRequest(Request.Method.POST, url, listener, errorListener, params);
        request.setRetryPolicy(getRetryPolicy());
        // The request is tagged with this fragment, which lets RequestManager cancel it by that
        // tag.
        RequestManager.getInstance().addRequest(request, this);
    }

    /**
     * Methods ending in 2 assign the field and return the new value; the others only return the
     * field.
     */
    static Provence access$000(AddAddressFragment fragment) {
        return fragment.provence;
    }

    static Provence access$002(AddAddressFragment fragment, Provence provence) {
        return fragment.provence = provence;
    }

    static List<Provence> access$100(AddAddressFragment fragment) {
        return fragment.provenceList;
    }

    static Spinner access$200(AddAddressFragment fragment) {
        return fragment.sp_address_city;
    }

    static Spinner access$300(AddAddressFragment fragment) {
        return fragment.sp_address_area;
    }

    static String access$400(AddAddressFragment fragment) {
        return fragment.isDefault;
    }

    static String access$402(AddAddressFragment fragment, String isDefault) {
        return fragment.isDefault = isDefault;
    }

    static String access$500(AddAddressFragment fragment) {
        return fragment.name;
    }

    static String access$502(AddAddressFragment fragment, String name) {
        return fragment.name = name;
    }

    static EditText access$600(AddAddressFragment fragment) {
        return fragment.et_address_name;
    }

    static String access$700(AddAddressFragment fragment) {
        return fragment.phone;
    }

    static String access$702(AddAddressFragment fragment, String phone) {
        return fragment.phone = phone;
    }

    static EditText access$800(AddAddressFragment fragment) {
        return fragment.et_address_phone;
    }

    static String access$900(AddAddressFragment fragment) {
        return fragment.address;
    }

    static String access$902(AddAddressFragment fragment, String address) {
        return fragment.address = address;
    }

    static EditText access$1000(AddAddressFragment fragment) {
        return fragment.et_address_detail;
    }

    static String access$1100(AddAddressFragment fragment) {
        return fragment.provice;
    }

    static String access$1102(AddAddressFragment fragment, String provice) {
        return fragment.provice = provice;
    }

    static Spinner access$1200(AddAddressFragment fragment) {
        return fragment.sp_address_province;
    }

    static String access$1300(AddAddressFragment fragment) {
        return fragment.city;
    }

    static String access$1302(AddAddressFragment fragment, String city) {
        return fragment.city = city;
    }

    static String access$1400(AddAddressFragment fragment) {
        return fragment.area;
    }

    static String access$1402(AddAddressFragment fragment, String area) {
        return fragment.area = area;
    }

    static int access$1500(AddAddressFragment fragment) {
        return fragment.provicePos;
    }

    static int access$1502(AddAddressFragment fragment, int provicePos) {
        return fragment.provicePos = provicePos;
    }

    static int access$1600(AddAddressFragment fragment) {
        return fragment.cityPos;
    }

    static int access$1602(AddAddressFragment fragment, int cityPos) {
        return fragment.cityPos = cityPos;
    }

    static int access$1700(AddAddressFragment fragment) {
        return fragment.areaPos;
    }

    static int access$1702(AddAddressFragment fragment, int areaPos) {
        return fragment.areaPos = areaPos;
    }

    static String access$1800(AddAddressFragment fragment) {
        return fragment.type;
    }

    static AddressInfo access$1900(AddAddressFragment fragment) {
        return fragment.addressInfo;
    }
}
