/*
 * Bank-card signing screen: the user enters an ID number, name, card number and phone number,
 * ticks an agreement box and confirms. Input is shaped while typing: the card number is regrouped
 * into blocks of four, and the name keeps only Chinese characters, at most five, with emoji
 * rejected. Confirming checks the fields and the ID format, then calls
 * MyBankPresenter.bindBankCard. A successful result opens AuthPhoneActivity with the returned id
 * and closes this screen. The agreement link opens YinWbView with the same data, and an EventBus
 * "finish" string closes the screen from elsewhere.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.GlobalValue;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.BankBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardDetail;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBankCardVerify;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespMyBankCardList;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.mybankcard.RespUnBindBankCard;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.model.MyBankModel;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.BankPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.MyBankPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.YinWbView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.activityIview.MyBankIview;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.BankView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//添加卡
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener, MyBankIview, BankView {

    /**
     * AddBankCardActivity_ViewBinding assigns these fields directly from the layout ids, so they
     * must not be made private.
     */
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_change)
    TextView baseChange;
    @BindView(R.id.base_mine_right)
    BGABadgeImageView baseMineRight;
    @BindView(R.id.base_mine_left)
    BGABadgeImageView baseMineLeft;
    @BindView(R.id.base_right)
    TextView baseRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.introduce)
    ImageView introduce;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.idNum)
    EditText idNum;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.select)
    CheckBox select;
    @BindView(R.id.confirmContract)
    RelativeLayout confirmContract;
    /**
     * Created in initView with this activity passed in as its view; confirmContract uses it to
     * send the bind request.
     */
    private MyBankPresenter presenter;
    /**
     * Read once in initView. If no token is stored it is the empty string, and that value is still
     * passed to bindBankCard.
     */
    private String token;
    GlobalValue value = new GlobalValue();
    @BindView(R.id.xieyi)
    TextView xieyi;


    @Override
    protected void initView(Bundle savedInstanceState) {
        introduce.setOnClickListener(this);
        xieyi.setOnClickListener(this);
        token = SharedUtils.getString(getApplicationContext(), "token", "");

        //设置监听，卡号每四位插入一个空格
        cardNum.addTextChangedListener(watcher);
        // Android runs these filters in array order, each on the previous one's output. Input
        // containing emoji is dropped whole. Every character outside U+4E00–U+9FA5 is then
        // removed, and LengthFilter caps the field at five characters. Example: pasting "李a"
        // passes the first filter and is stored as "李".
        name.setFilters(new InputFilter[]{inputFilter, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String nameStrng = source.toString();
                Pattern pattern = Pattern.compile("[^\u4e00-\u9fa5]");
                Matcher matcher = pattern.matcher(nameStrng);
                String trim = matcher.replaceAll("").trim();

                return trim;
            }
        }, new InputFilter.LengthFilter(5)});

        //如果点击的是复选框，就改变图标
        isSelectCheckBox();

        presenter = new MyBankPresenter(this, new MyBankModel(this));
        // Only confirmContract, introduce and xieyi send clicks to onClick; the agreement box has
        // its own listener in isSelectCheckBox.
        confirmContract.setOnClickListener(this);
    }

    /**
     * Makes value's flag the source of the agreement state. Each click flips the flag and sets
     * both the checked and selected states of the box to the new value. confirmContract reads
     * select.isChecked(), so the box must always follow the flag.
     */
    private void isSelectCheckBox() {
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = value.isCheck();

                if (check) {
                    if (v == select) {
                        select.setSelected(false);
                        select.setChecked(false);

                        value.setCheck(!check);
                    }
                } else {
                    if (v == select) {
                        select.setSelected(true);
                        select.setChecked(true);

                        value.setCheck(!check);
                    }
                }

            }
        });
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    public String initActionBar() {
        return "签约";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_add_bank_card_info;
    }

    @Override
    public boolean useTitleBar() {
        return true;
    }

    /**
     * Registers on the default bus here and unregisters in onDestroy; without the unregister, the
     * bus would keep a reference to a destroyed activity and deliver events to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus. Only the exact value "finish" closes the
     * screen; any other string is ignored.
     */
    @Subscribe
    public void onFinishRecive(String data) {
        if ("finish".equals(data)) {
            finishSelf();
        }
    }

    /**
     * Strips all spaces, adds a space after every fourth character, then drops a trailing space.
     * Example: "62284801" becomes "6228 4801 ", then "6228 4801", and "622848" becomes "6228 48".
     * Text shorter than four characters after stripping is left as typed.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String trim = s.toString().trim().replace(" ", "");
            if (trim.length() >= 4) {
                // The listener is detached around setText because setText fires afterTextChanged
                // again, which would re-enter this method on its own output.
                cardNum.removeTextChangedListener(this);
                String content = "";
                for (int i = 0; i < trim.length(); i++) {
                    content += trim.charAt(i);
                    if ((i + 1) % 4 == 0) {
                        content += " ";
                    }
                }
                if (content.endsWith(" ")) {
                    content = content.substring(0, content.length() - 1);
                }
                cardNum.setText(content);
                cardNum.addTextChangedListener(this);
                // The cursor is always put at the end after reformatting, so an edit in the middle
                // of the number moves the cursor to the end.
                cardNum.setSelection(cardNum.getText().toString().length());
            }
        }
    };

    /**
     * 限制输入表情
     */
    InputFilter inputFilter = new InputFilter() {

        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE |
                        Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);
            // find() searches the whole inserted text, so one emoji discards the entire insertion
            // by returning "". Returning null keeps the input unchanged.
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };

    /**
     * All four fields are read and trimmed on every click, before the switch. confirmContract and
     * xieyi both require all four fields to be non-empty and the ID to pass personIdValidation.
     * Only confirmContract also requires the agreement box to be ticked.
     */
    @Override
    public void onClick(View v) {

        String idNumString = idNum.getText().toString().trim();
        String nameString = name.getText().toString().trim().trim();
        String cardNumString = cardNum.getText().toString().trim();
        String phoneNumString = phoneNum.getText().toString().trim();


        switch (v.getId()) {
            case R.id.confirmContract:
                if (idNumString != null && nameString != null && cardNumString != null && phoneNumString != null) {

                    if (!"".equals(idNumString) && !"".equals(nameString) && !"".equals(cardNumString) && !"".equals(phoneNumString)) {

                        // Checks run in the order empty fields, agreement box, ID format, so only
                        // the first failure is shown as a toast.
                        if (select.isChecked() == true) {
                            if (personIdValidation(idNumString)) {
                                // The spaces added by the TextWatcher are removed before sending.
                                // The values 1, 101 and 3 are passed as fixed arguments.
                                String replaceCard = cardNumString.replaceAll(" ", "");
                                presenter.bindBankCard(this, token, 1, nameString, replaceCard, phoneNumString, 101, idNumString, 3);

                            } else {
                                showToast("请输入正确的身份证号");
                            }
                        } else {
                            showToast("请勾选签约协议");
                        }

                    } else {
                        showToast("请完善签约信息");
                    }

                }
                break;
            // Shows the yes_alg layout in a dialog with a transparent, centred window. Tapping
            // either the close image or the add area dismisses it.
            case R.id.introduce:

                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);

                int width = dm.widthPixels;         // 宽度（PX）
                int heigth = dm.heightPixels;

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertDialog alertDialog = builder.create();
                View view = View.inflate(this, R.layout.yes_alg, null);
                alertDialog.setView(view);

                Window window = alertDialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                window.setGravity(Gravity.CENTER);
                // setPadding takes pixels, so this inset looks different on screens with different
                // densities.
                window.getDecorView().setPadding(20, 120, 20, 0);
                alertDialog.setContentView(view);

                alertDialog.show();

                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.add);
                ImageView closeImage = (ImageView) view.findViewById(R.id.close);

                closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });


                break;
            case R.id.xieyi:
                if (idNumString != null && nameString != null && cardNumString != null && phoneNumString != null) {

                    if (!"".equals(idNumString) && !"".equals(nameString) && !"".equals(cardNumString) && !"".equals(phoneNumString)) {

                        if (personIdValidation(idNumString)) {
                            String replaceCard = cardNumString.replaceAll(" ", "");
                            new BankPresenter(provider, this);

                            Map<String, Object> map = new HashMap<>();
                            map.put("token", token);
                            map.put("merchantId", "1");
                            map.put("payName", nameString);
                            map.put("payAcc", replaceCard);
                            map.put("phoneNum", phoneNumString);
                            map.put("idType", "101");
                            map.put("idNo", idNumString);
                            map.put("bankType", "3");

                            // Passes the entered data to YinWbView under the lower-case keys
                            // payname, payacc, phone and idno, with spaces already removed from
                            // the card number. Whatever reads them must use these exact keys.
                            Intent intent = new Intent(AddBankCardActivity.this, YinWbView.class);
                            intent.putExtra("payname", nameString);
                            intent.putExtra("payacc", replaceCard);
                            intent.putExtra("phone", phoneNumString);
                            intent.putExtra("idno", idNumString);
                            startActivity(intent);

                        } else {
                            showToast("请输入正确的身份证号");
                        }


                    } else {
                        showToast("请完善签约信息");
                    }

                }
                break;
        }
    }

    /**
     * Opens the camera through PictureSelector for one image with compression on. The result comes
     * back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void takePhoto() {

        PictureSelector.create(AddBankCardActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(false)
                .cropWH(800, 800)
                .withAspectRatio(3, 2)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .compress(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures fall through. The size check guards against
        // an empty selection list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                selectList.get(0).getCompressPath();
            }

        }
    }

    /**
     * The BankView callbacks and the other MyBankIview results are left empty; this screen reacts
     * only to bindBankCardSuccess and showError.
     */
    @Override
    public void onError(int responseCode, String msg) {

    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void getBank(BankBean respBankCard) {

    }


    @Override
    public void showMyBankCardListSuccess(RespMyBankCardList respMyBankCardList) {

    }

    @Override
    public void bankCardDetailSuccess(RespBankCardDetail respBankCardDetail) {

    }

    /**
     * On success, getData() is taken as the bank user id and passed to AuthPhoneActivity with the
     * phone number and activityId 1. finish() then removes this screen, so going back skips it. On
     * failure, the server message is shown as a toast.
     */
    @Override
    public void bindBankCardSuccess(RespBindBankCard respBindBankCard) {
        if (respBindBankCard.isResult()) {
            int bankuserid = respBindBankCard.getData();

            // The phone number is read again when the response arrives, so any edit made while the
            // request was pending is what gets passed on.
            String phoneNumString = phoneNum.getText().toString().trim();

            Bundle bundle = new Bundle();
            bundle.putString("phoneNum", phoneNumString);
            bundle.putInt("bankuserid", bankuserid);
            bundle.putInt("activityId", 1);
            goToActivity(AuthPhoneActivity.class, "phoneNum", bundle);
            finish();
        } else {
            Toast.makeText(this, respBindBankCard.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void unbindBankCardSuccess(RespUnBindBankCard respUnBindBankCard) {

    }

    @Override
    public void bindBankCardVerifySuccess(RespBankCardVerify respBankCardVerify) {

    }

    @Override
    public void unbindBankCardVerifySuccess(RespBankCardVerify respBankCardVerify) {

    }

    /**
     * Checks format only, and each String.matches call must match the whole string: 15 digits, 18
     * digits, or 17 digits followed by x or X. Example: "12345678901234567X" passes, and a
     * 16-digit string fails every pattern.
     */
    public boolean personIdValidation(String text) {
        String regx = "[0-9]{17}x";
        String reg1 = "[0-9]{15}";
        String regex = "[0-9]{18}";
        return text.matches(regx) || text.matches(reg1) || text.matches(regex) || text.matches("[0-9]{17}X");
    }

    /**
     * Shows the message from the error body as a short toast. The entered fields are left as they
     * are, so the user can correct them and retry.
     */
    @Override
    public void showError(ErrorBody errorBody) {
        Toast.makeText(this, errorBody.getMsg(), Toast.LENGTH_SHORT).show();

    }
}
