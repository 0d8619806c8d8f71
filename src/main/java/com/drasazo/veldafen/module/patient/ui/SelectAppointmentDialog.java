/*
 * Asks which of a patient's several appointments today to triage, in a centred full-width dialog.
 * The constructor fills the subtitle and list and wires the buttons. Each row binds one
 * appointment, and a row click sets isSelectObservable true on that appointment and false on all
 * others, so at most one is marked. Confirm reports the first marked appointment through the
 * listener and closes; when none is marked, it shows a toast and stays open.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.base.BaseDialog;
import com.drasazo.veldafen.bean.HisPatientListVosDTO;
import com.drasazo.veldafen.databinding.DialogSelectAppointmentBinding;
import com.drasazo.veldafen.databinding.SelectAppointmentItemBinding;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.List;

/**
 * 患者今日有多个挂号时选择一个进行分诊：单选，确定后回调所选挂号
 */
public class SelectAppointmentDialog extends BaseDialog<DialogSelectAppointmentBinding> {
    /**
     * The caller's list is held, not copied, so the selection flags are written onto the caller's
     * appointment objects.
     */
    private final List<HisPatientListVosDTO.Appointment> appointments;

    public SelectAppointmentDialog(@NonNull Context context, String patientName, List<HisPatientListVosDTO.Appointment> appointments,
                                   ItemActionListener<HisPatientListVosDTO.Appointment> listener) {
        super(context);
        this.appointments = appointments;
        binding.dialogAppointmentSubtitleTv.setText("患者" + patientName + "今日有多个挂号，请选择");
        binding.dialogAppointmentRv.setLayoutManager(new LinearLayoutManager(context));
        binding.dialogAppointmentRv.setAdapter(new AppointmentAdapter());
        binding.dialogCancelTv.setOnClickListener(v -> dismiss());
        binding.dialogSureTv.setOnClickListener(v -> {
            for (HisPatientListVosDTO.Appointment appointment : appointments) {
                // Boolean.TRUE.equals treats an unset (null) flag as not selected.
                if (Boolean.TRUE.equals(appointment.isSelectObservable.get())) {
                    // The confirm view, not a row, is passed as the action's view.
                    listener.onItemAction(v, appointment);
                    dismiss();
                    return;
                }
            }
            ToastUtils.showPureTextToast("请选择挂号");
        });
    }

    @Override
    protected DialogSelectAppointmentBinding inflateBinding() {
        return DialogSelectAppointmentBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    private class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final SelectAppointmentItemBinding item;

            Holder(SelectAppointmentItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SelectAppointmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.setAppointment(appointments.get(position));
            // 单选：点击一项取消其他项
            holder.item.setItemClick((view, selected) -> {
                for (HisPatientListVosDTO.Appointment appointment : appointments) {
                    appointment.isSelectObservable.set(appointment == selected);
                }
            });
            // Applies the bindings now, so a recycled row does not briefly show the previous
            // appointment.
            holder.item.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return appointments.size();
        }
    }
}
