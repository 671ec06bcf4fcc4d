/*
 * Shows a medal list supplied by the caller in a two-column grid inside a picker dialog. A tap on
 * a medal that can be received sends activeMedal to the presenter. The presenter answers through
 * activeMedal, which marks the medal received, redraws its cell and tells the receive listener.
 * getMedalsWall is left empty because the list comes only from show(). Errors are shown as a
 * toast.
 */
package app.couple.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.model.mine.MedalsWallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MedalsWallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.mine.adapter.MedalAdapter;
import com.turtalk.ziya.R;

import java.util.List;

import app.util.ResourceUtils;
import callback.ResultCallback;
import toast.ToastUtils;

/**
 * The medals of one group (same glory_type). Tapping one that can be received activates it; the
 * listener then hears which medal was used.
 */
public class MedalPopup extends BasePickerDialog<MedalsWallLogic, MedalsWallPresenterImp> implements MedalsWallContract.View {

    private MedalAdapter adapter;
    /**
     * Optional. When it is unset, an activation still updates the grid.
     */
    private ResultCallback<Medals> receiveListener;

    public MedalPopup(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    public void setOnReceiveListener(ResultCallback<Medals> listener) {
        this.receiveListener = listener;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.gravity = Gravity.CENTER;
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
        animGravity = Gravity.CENTER;
    }

    @Override
    protected void initView() {
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new MedalAdapter(context);
        recycler.setAdapter(adapter);
        // The grid is built in code and added to the base dialog's content container at full
        // width, with its height following its rows.
        contentContainer.addView(recycler, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void bindListeners() {
        adapter.setOnItemClickListener((a, view, position) -> {
            Medals medal = adapter.getItem(position);
            // Nothing happens for a medal that cannot be received, for an empty slot, or when no
            // presenter exists yet.
            if (medal != null && medal.isCanReceive() && presenter != null) {
                presenter.activeMedal(medal, position);
            }
        });
    }

    public void show(List<Medals> medals) {
        super.show();
        // setNewInstance replaces the whole list, so each call shows only the medals given.
        adapter.setNewInstance(medals);
    }

    @Override
    public void getMedalsWall(List<Medals> list, int medal) {
    }

    @Override
    public void activeMedal(Medals medal, int position) {
        // The medal object is marked locally and its cell redrawn at the tapped position, so the
        // grid shows the change without a reload.
        medal.setReceived(true);
        adapter.notifyItemChanged(position);
        if (receiveListener != null) {
            receiveListener.onResult(medal);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(context, msg);
    }
}
