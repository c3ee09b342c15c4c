/*
 * An editable list of goods rows, each backed by a NanBean holding name, kg, money and id. Each
 * EditText edit replaces that row's entry with a new NanBean that copies the other fields. Tapping
 * or focusing the name field opens a nested suggestion list built by GongApdater from slist.
 * Typing filters slist into mlist by substring, and picking a suggestion writes both its name and
 * its id. Rows are added up to twelve through the add button and removed through the delete
 * button, which row 0 does not show. When the name field loses focus, the row's name goes to
 * OnNoFoucus.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.NanBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SouBean;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderAddRecAdapter extends RecyclerView.Adapter<CreateOrderAddRecAdapter.CreateOrderAddViewHolder> {

    private List<NanBean> list;
    /**
     * One list shared by every row. It is cleared and refilled on each filtered name edit, so it
     * holds suggestions for one row at a time.
     */
    private List<SouBean> mlist = new ArrayList<>();
    private List<SouBean> slist;
    private Context context;
    private Click click;
    private Boolean ishow;
    /**
     * Scrolled to its bottom when a row is added.
     */
    private NestedScrollView nestedScrollView;
    OnNoFoucus onNoFoucus;

    public CreateOrderAddRecAdapter(List<NanBean> list, Context context, List<SouBean> slist, Boolean ishow, NestedScrollView nestedScrollView) {
        this.list = list;
        this.context = context;
        this.slist = slist;
        this.ishow = ishow;
        this.nestedScrollView = nestedScrollView;
    }


    @NonNull
    @Override
    public CreateOrderAddViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CreateOrderAddViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_createorder_base, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CreateOrderAddViewHolder createOrderAddViewHolder,final int pos) {

        // Every bind starts with the suggestions hidden. This also matters for the setText on the
        // name field further down: it runs before the previous bind's name watcher is removed, and
        // that watcher returns early while the panel is hidden.
        createOrderAddViewHolder.rc.setVisibility(View.GONE);

        // Row 0 never shows delete, so this button cannot empty the list.
        if (pos == 0) {
            createOrderAddViewHolder.delete.setVisibility(View.GONE);
        } else {
            createOrderAddViewHolder.delete.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        createOrderAddViewHolder.rc.setLayoutManager(manager2);


        // getName() must not be null here, because equals is called on it. Rows added by the add
        // button use "" as the name.
        if (list.get(pos).getName().equals("")) {
            createOrderAddViewHolder.type_name.setText("");
        } else {
            createOrderAddViewHolder.type_name.setText(list.get(pos).getName());
        }

        // The Click listener must be set before a tap. It receives the bind-time position.
        createOrderAddViewHolder.select_click.setOnClickListener(view -> click.getClick(pos));

        // Removes the bind-time position, then refreshes fully so every row rebinds with its new
        // index.
        createOrderAddViewHolder.delete.setOnClickListener(view -> {
            list.remove(pos);
            LogUtils.getLogInstanse().showLogInFo("----------list.size=" + list.size());
            notifyDataSetChanged();
        });

        // The watcher from the previous bind is removed first. Otherwise a recycled view would
        // keep writing into the list position it showed before.
        createOrderAddViewHolder.kg.removeTextChangedListener(createOrderAddViewHolder.kgWatcher);
        createOrderAddViewHolder.kg.addTextChangedListener(createOrderAddViewHolder.kgWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // NanBean takes name, kg, money, id in that order. Only kg changes here.
                list.set(pos,new NanBean(list.get(pos).getName(),s.toString(),list.get(pos).getMoney(),list.get(pos).getId()));
            }
        });

        createOrderAddViewHolder.money.removeTextChangedListener(createOrderAddViewHolder.moneyWatcher);
        createOrderAddViewHolder.money.addTextChangedListener(createOrderAddViewHolder.moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same copy as the kg watcher, but only money changes.
                list.set(pos,new NanBean(list.get(pos).getName(),list.get(pos).getKg(),s.toString(),list.get(pos).getId()));
            }
        });

        createOrderAddViewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly twelve rows blocks the add with a toast about the twelve-item limit. For
                // example, with 11 rows one more add makes 12, and the next tap shows the toast.
                if (list.size() == 12) {
                    Toast.makeText(context, "最多可添加12个货品", Toast.LENGTH_SHORT).show();
                } else {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN);
                    // A new row has empty text fields and id 0.
                    list.add(new NanBean("", "", "",0));
                    notifyDataSetChanged();
                }

            }
        });

        createOrderAddViewHolder.type_name.removeTextChangedListener(createOrderAddViewHolder.nameWatcher);
        createOrderAddViewHolder.type_name.addTextChangedListener(createOrderAddViewHolder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // While the suggestion panel is hidden, typed text is neither stored nor filtered.
                // The panel is shown only by a tap on the name field or by it gaining focus.
                if(createOrderAddViewHolder.rc.getVisibility() ==View.GONE){
                    return;
                }



                // Reads the name from the view and keeps kg, money and id, so the id stays
                // whatever was stored last, for example the id of the last picked suggestion.
                list.set(pos,new NanBean(createOrderAddViewHolder.type_name.getText().toString(),list.get(pos).getKg(),list.get(pos).getMoney(),list.get(pos).getId()));
                mlist.clear();
                // Matching uses String.contains, so typing "ab" keeps both "cab" and "abc".
                // Entries with a null name are skipped. Empty text leaves mlist empty, so the
                // panel shows no rows.
                if (s.length() > 0) {
                    for (int j = 0; j < slist.size(); j++) {
                        if (slist.get(j).getName()!=null&&slist.get(j).getName().contains(s)) {
                            mlist.add(new SouBean(slist.get(j).getName(),slist.get(j).getId()));
                        }
                    }
                } else {
                    mlist.clear();
                }

                createOrderAddViewHolder.rc.setVisibility(View.VISIBLE);
                // Builds a new adapter over the shared mlist on every keystroke.
                GongApdater apdater = new GongApdater(mlist, context);
                createOrderAddViewHolder.rc.setAdapter(apdater);
                apdater.setClick(new GongApdater.Click(){


                    @Override
                    public void getClick(String name, int id) {
                        //将点击的名称赋值给list中的名称
                        list.set(pos,new NanBean(name,list.get(pos).getKg(),list.get(pos).getMoney(),id));
                        // At this point the panel is still visible, so setText fires the name
                        // watcher: it stores the name, keeps the id just written, and rebuilds the
                        // suggestions. Hiding the panel and clearing mlist afterwards leaves it
                        // closed.
                        createOrderAddViewHolder.type_name.setText(name);
                        createOrderAddViewHolder.type_name.setFocusable(true);
                        createOrderAddViewHolder.rc.setVisibility(View.GONE);
                        mlist.clear();
                    }
                });
            }
        });

        // A tap lists every entry of slist, not a filtered set.
        createOrderAddViewHolder.type_name.setOnClickListener(view -> {
            createOrderAddViewHolder.rc.setVisibility(View.VISIBLE);
            GongApdater apdater = new GongApdater(slist, context);
            createOrderAddViewHolder.rc.setAdapter(apdater);
            apdater.setClick(new GongApdater.Click(){

                @Override
                public void getClick(String name, int id) {
                    list.set(pos,new NanBean(name,list.get(pos).getKg(),list.get(pos).getMoney(),id));
                    createOrderAddViewHolder.type_name.setText(name);
                    createOrderAddViewHolder.type_name.setFocusable(true);
                    createOrderAddViewHolder.rc.setVisibility(View.GONE);
                    mlist.clear();
                }
            });
        });

        // Gaining focus opens the full list, the same way a tap does. Losing focus hides the panel
        // and reports the row's name.
        createOrderAddViewHolder.type_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                    createOrderAddViewHolder.rc.setVisibility(View.VISIBLE);
                    GongApdater apdater = new GongApdater(slist, context);
                    createOrderAddViewHolder.rc.setAdapter(apdater);
                    apdater.setClick((name,id) -> {
                        list.set(pos,new NanBean(name,list.get(pos).getKg(),list.get(pos).getMoney(),id));
                        createOrderAddViewHolder.type_name.setText(name);
                        createOrderAddViewHolder.type_name.setFocusable(true);
                        createOrderAddViewHolder.rc.setVisibility(View.GONE);
                        mlist.clear();
                    });
                }else {

                    if(createOrderAddViewHolder.rc.getVisibility() == View.VISIBLE)
                    {
                        createOrderAddViewHolder.rc.setVisibility(View.GONE);
                    }

                    // The bounds check covers a row deleted while its field held focus, which
                    // leaves the list shorter than the captured position.
                    if(onNoFoucus!=null&&list.size()>pos)
                    {
                        onNoFoucus.noFoucus(list.get(pos).getName());
                    }
                }
            }
        });
    }

    /**
     * Optional. It is checked for null before the focus-loss report.
     */
    public void setOnNoFoucus(OnNoFoucus onNoFoucus) {
        this.onNoFoucus = onNoFoucus;
    }

    public Click getClick() {
        return click;
    }

    public void setClick(Click click) {
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OnNoFoucus getOnNoFoucus(OnNoFoucus foucus){
        return foucus;
    }

    class CreateOrderAddViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView rc;
        public EditText kg;
        public EditText money;
        public RelativeLayout select_click;
        public RelativeLayout delete;
        public RelativeLayout add;
        public EditText type_name;
        /**
         * Each watcher is kept on its holder so the next bind can detach it before adding a new
         * one.
         */
        public TextWatcher kgWatcher;
        public TextWatcher moneyWatcher;
        public TextWatcher nameWatcher;


        public CreateOrderAddViewHolder(@NonNull View itemView) {
            super(itemView);
            rc = itemView.findViewById(R.id.rc);
            kg = itemView.findViewById(R.id.kg);
            money = itemView.findViewById(R.id.money);
            select_click = itemView.findViewById(R.id.select_click);
            delete = itemView.findViewById(R.id.delete);
            add = itemView.findViewById(R.id.add);
            type_name = itemView.findViewById(R.id.type_name);
        }
    }

    public interface Click {
        void getClick(int pos);
    }


    public interface OnNoFoucus {
        void noFoucus(String name);
    }
}
