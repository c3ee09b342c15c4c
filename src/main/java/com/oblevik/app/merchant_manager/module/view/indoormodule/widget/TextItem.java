/*
 * Builds a settings-style row from XML attributes. The constructor copies every styled attribute
 * into fields and recycles the TypedArray. initThis then inflates one of three child layouts,
 * chosen by viewType, directly into this LinearLayout and binds the child views with ButterKnife.
 * The init methods push the stored values onto the bound views. Container size, left text and
 * divider are applied for viewTypes 0 to 2, while the right text and its visibility are applied
 * only for viewType 0. Setters that touch a view afterwards check it for null first, so they do
 * nothing when the inflated layout lacks that view.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.utils.ResourcesUtils;

public class TextItem extends LinearLayout {

    /**
     * Required binding: binding throws if the inflated layout has no R.id.left, so every layout
     * chosen in initThis must contain it.
     */
    @BindView(R.id.left)
    TextView leftTv;
    /**
     * Optional binding, left null when the layout has no R.id.right; every right-text setter
     * checks it for that reason.
     */
    @BindView(R.id.right)
    @Nullable
    TextView rightTv;
    /**
     * Looked up without a requirement check, yet initDividerVisibility calls it directly, so each
     * inflated layout needs an R.id.bottom_divider.
     */
    @BindView(R.id.bottom_divider)
    @Nullable
    View bottomDivider;
    @BindView(R.id.rl_container)
    RelativeLayout container;

    /**
     * 视图类型，xml传入
     */
    private int type;
    /**
     * 左边TextView左面的图片
     */
    private Drawable leftTvLeftDrawable;
    /**
     * 左边TextView左面图片与文字的Padding
     */
    private int leftTvDrawablePadding;
    /**
     * 左边的文字内容
     */
    private String leftText;
    /**
     * 左边TextView的gravity
     */
    private int leftTvGravity;
    /**
     * 右边TextView文字内容
     */
    private String rightText;
    /**
     * 左边TextView文字大小
     */
    private float leftTextSize;
    /**
     * 右边TextView文字大小
     */
    private float rightTextSize;
    /**
     * 左边TextView字体颜色
     */
    private int leftTextColor;
    /**
     * 右边TextView字体颜色
     */
    private int rightTextColor;
    /**
     * 右边ImageView图片
     */
    private Drawable img;
    /**
     * Saved in initThis so setLeftTvLeftDrawable can load drawables after construction.
     */
    private Context context;
    /**
     * Comes from showRight, default true; only viewType 0 applies it.
     */
    private boolean rightIsVisibility;
    private boolean dividerIsVisibility;
    /**
     * -1 means no width attribute was given, which initContainer turns into MATCH_PARENT.
     */
    private float containerWidth;
    private float containerHeight;
    private boolean rightIvShowCircle;
    private float ivWidth;
    private float ivHeight;
    /**
     * -1 means leave the right text's compound padding as the layout set it.
     */
    private int rightTvRightDrawablePadding;
    private Drawable rightTvRightDrawable;
    private OnSwitchChecked onSwitchChecked;
    /**
     * The inflated root; because inflate is given this as parent, it is the TextItem itself.
     */
    View view;

    public TextItem(Context context) {
        // Code-created rows go through the attribute constructor with no attribute set, so each
        // field takes the fallback given there.
        this(context, null);
    }

    public TextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextItem);
        // Only 0, 1 and 2 pick a layout in initThis; the default 0 is the left-text/right-text
        // row.
        type = typedArray.getInteger(R.styleable.TextItem_viewType, 0);
        leftTvLeftDrawable = typedArray.getDrawable(R.styleable.TextItem_leftTvLeftDrawable);
        leftTvDrawablePadding = typedArray.getDimensionPixelOffset(R.styleable.TextItem_leftTvDrawablePadding, 0);
        leftText = typedArray.getString(R.styleable.TextItem_leftText);
        // -1 leaves gravity untouched; initLeftTv acts only on 0, which centres the text.
        leftTvGravity = typedArray.getInteger(R.styleable.TextItem_leftTvGravity, -1);
        rightText = typedArray.getString(R.styleable.TextItem_rightText);
        // getDimension returns pixels, which is why both text sizes are later applied with
        // COMPLEX_UNIT_PX instead of sp.
        leftTextSize = typedArray.getDimension(R.styleable.TextItem_leftTvTextSize, getResources().getDimension(R.dimen.x14));
        rightTextSize = typedArray.getDimension(R.styleable.TextItem_rightTextSize, getResources().getDimension(R.dimen.x28));
        leftTextColor = typedArray.getColor(R.styleable.TextItem_leftTextColor, getResources().getColor(R.color.black_5a));
        rightTextColor = typedArray.getColor(R.styleable.TextItem_rightTextColor, getResources().getColor(R.color.gray_ec));
        img = typedArray.getDrawable(R.styleable.TextItem_rightImg);
        rightIsVisibility = typedArray.getBoolean(R.styleable.TextItem_showRight, true);
        dividerIsVisibility = typedArray.getBoolean(R.styleable.TextItem_showDivider, true);
        containerWidth = typedArray.getDimension(R.styleable.TextItem_containerWidth, -1);
        containerHeight = typedArray.getDimension(R.styleable.TextItem_containerHeight, getResources().getDimension(R.dimen.x45));
        rightIvShowCircle = typedArray.getBoolean(R.styleable.TextItem_rightIvCircle, false);
        ivWidth = typedArray.getDimension(R.styleable.TextItem_rightIvWidth, -1);
        ivHeight = typedArray.getDimension(R.styleable.TextItem_rightIvHeight, -1);
        rightTvRightDrawablePadding = typedArray.getDimensionPixelOffset(R.styleable.TextItem_rightTvRightDrawablePadding, -1);
        rightTvRightDrawable = typedArray.getDrawable(R.styleable.TextItem_rightTvRightDrawable);
        // Recycled before initThis runs, so everything the init methods need has to be copied into
        // fields above.
        typedArray.recycle();
        initThis(context);
    }

    private void initThis(Context context) {
        this.context = context;
        // A viewType outside 0 to 2 inflates nothing and binds nothing, leaving the row empty and
        // every bound field null.
        switch (type) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.view_item_left_tv_right_tv, this);
                // bind(view) uses the TextItem as both target and source, so the fields are filled
                // from the layout just attached. It must run before the init calls below, which
                // dereference those fields.
                ButterKnife.bind(view);
                initContainer();
                initLeftTv();
                initRightTv();
                initDividerVisibility();
                // Only this layout honours showRight; the other types ignore it.
                initRightVisibility(rightTv);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.view_item_left_tv_right_iv, this);
                ButterKnife.bind(view);
                initContainer();
                initLeftTv();
                initImgIv();
                initDividerVisibility();
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.view_item_left_tv_right_switch, this);
                ButterKnife.bind(view);
                initContainer();
                initLeftTv();
                initSwitch();
                initDividerVisibility();
                break;
        }
    }

    private void initImgIv() {

    }

    private void initSwitch() {
    }

    private void initContainer() {
        // Exact comparison is sound because -1 only comes from the attribute default. Sizes are
        // truncated to int: a 44.6px height becomes 44, and no width with that height gives
        // MATCH_PARENT by 44.
        if (containerWidth == -1) {
            container.setLayoutParams(new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    (int) containerHeight
            ));
        } else {
            container.setLayoutParams(new LayoutParams(
                    (int) containerWidth,
                    (int) containerHeight
            ));
        }
    }

    private void initDividerVisibility() {
        if (dividerIsVisibility) {
            bottomDivider.setVisibility(VISIBLE);
        } else {
            bottomDivider.setVisibility(GONE);
        }
    }

    private void initRightVisibility(View view) {
        if (rightIsVisibility) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * 初始化左边TextView
     */
    private void initLeftTv() {
        leftTv.setText(leftText);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftTv.setTextColor(leftTextColor);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; without this it would not show.
        if (leftTvLeftDrawable != null) {
            leftTvLeftDrawable.setBounds(
                    0,
                    0,
                    leftTvLeftDrawable.getMinimumWidth(),
                    leftTvLeftDrawable.getMinimumHeight()
            );
            leftTv.setCompoundDrawables(leftTvLeftDrawable, null, null, null);
            // The padding from XML is applied only together with a drawable.
            leftTv.setCompoundDrawablePadding(leftTvDrawablePadding);
        }
        if (leftTvGravity != -1) {
            // Values other than -1 and 0 change nothing.
            if (leftTvGravity == 0) {
                leftTv.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * 初始化右边TextView
     */
    private void initRightTv() {
        rightTv.setText(rightText);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTv.setTextColor(rightTextColor);
        if (rightTvRightDrawable != null) {
            rightTvRightDrawable.setBounds(
                    0,
                    0,
                    rightTvRightDrawable.getMinimumWidth(),
                    rightTvRightDrawable.getMinimumHeight()
            );
            // Replaces all four compound drawables, leaving only the right one.
            rightTv.setCompoundDrawables(null, null, rightTvRightDrawable, null);
        }
        // Applied even when no right drawable is set; -1 skips it.
        if (rightTvRightDrawablePadding != -1) {
            rightTv.setCompoundDrawablePadding(rightTvRightDrawablePadding);
        }
    }

    public void setRightText(String rightText) {
        if (rightTv != null) {
            rightTv.setText(rightText);
        }
    }

    public void setImgIv(int res) {

    }

    public void setRightIvCircle(String color, String borderColor) {

    }

    public void setRightTextVisiable(boolean visiable) {
        if (rightTv != null) {
            if (visiable) {
                rightTv.setVisibility(VISIBLE);
            } else {
                rightTv.setVisibility(GONE);
            }
        }
    }

    public void setRightTextSize(int size) {
        if (rightTv != null) {
            // size is taken as raw pixels: passing 28 gives 28px text, not 28sp.
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setRightTextColor(int color) {
        if (rightTv != null) {
            rightTv.setTextColor(color);
        }
    }

    public void setLeftText(String leftText) {
        if (leftTv != null) {
            leftTv.setText(leftText);
        }
    }

    /**
     * 设置左边TextView左边的Drawable
     *
     * @param leftDrawableId 图片资源ID
     */
    public void setLeftTvLeftDrawable(int leftDrawableId) {
        if (leftTv != null) {
            // context comes from initThis, so this works only after construction. The new drawable
            // replaces all compound drawables on the left text and keeps whatever padding was set
            // before.
            Drawable drawable = ResourcesUtils.getDrawable(context, leftDrawableId);
            drawable.setBounds(
                    0,
                    0,
                    drawable.getMinimumWidth(),
                    drawable.getMinimumHeight()
            );
            leftTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setSwitchChecked(boolean ischecked) {

    }

    public void setOnSwitchChecked(OnSwitchChecked onSwitchChecked) {
        this.onSwitchChecked = onSwitchChecked;
    }

    public interface OnSwitchChecked {
        void onCkecked(boolean old);
    }
}
