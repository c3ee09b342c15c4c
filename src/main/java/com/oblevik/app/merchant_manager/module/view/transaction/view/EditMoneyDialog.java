/*
 * Shows a centered dialog with an amount field and a confirm button. While the user types, the
 * text is cut to at most two decimal places, and a leading dot gets a zero in front of it.
 * Confirming passes the current text to the registered CommitClick and closes the dialog.
 * setCommitClick must be called before confirming, or the button does nothing.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;

public class EditMoneyDialog extends Dialog {
    private CommitClick commitClick;
    public EditMoneyDialog(Context context) {
        super(context);
        initView(context);
    }
    public void initView(Context context){
        View inflate = View.inflate(context, R.layout.editmoney_dialog,null);
        TextView sureDateSelect = inflate.findViewById(R.id.sureDateSelect);
        EditText editMoney = inflate.findViewById(R.id.editMoney);
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), "font/DIN-Medium.otf");
        editMoney.setTypeface(createFromAsset);
        // Without a callback the click is ignored and the dialog stays open. The text is passed as
        // typed, so it may be empty or end with a dot.
        sureDateSelect.setOnClickListener(v -> {
            if (commitClick != null) {
                commitClick.itemClick(editMoney.getText().toString());
                dismiss();
            }
        });
        editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText inside limit fires this listener again with the shortened text.
                // That text passes unchanged, so the loop stops after one extra round.
                limit(2,s.toString(),editMoney);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(60,60,60,60);
        setContentView(inflate);
    }
    public EditMoneyDialog setCommitClick(CommitClick commitClick) {
        this.commitClick = commitClick;
        return this;
    }
    public interface CommitClick{
        void itemClick(String money);
    }
    //限制输入位数
    private void limit(int limit, String s, EditText edt) {
        // Example with limit 2: in "12.345" the dot is at index 2, so 6 - 1 - 2 = 3 digits follow
        // it. That is more than 2, so the text is cut to substring(0, 5), giving "12.34", and the
        // cursor moves to the end.
        if (s.contains(".")) {
            if (s.length() - 1 - s.indexOf(".") > limit) {
                s = s.subSequence(0, s.indexOf(".") + limit + 1).toString();
                edt.setText(s);
                edt.setSelection(s.length());
            }
        }
        // This runs on the possibly trimmed text, so ".5" becomes "0.5".
        if (s.startsWith(".")) {
            s = "0" + s;
            edt.setText(s);
            edt.setSelection(edt.getText().length());
        }
    }
}
