/*
 * Connects the digital operation screen to DigitalOperationViewModel. It watches the view model's
 * data bean field and loading event, formats the bean's figures into the header text views,
 * toggles an image's visibility from the loading flag, and wires the view model's click commands
 * to the title, the today board and six entry views. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-registers
 * the observers and pushes only the affected values to the views, which are located once in the
 * constructor through mapBindings.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.veldafen.mvvm.bus.event.SingleLiveEvent;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.DigitalOperationCenterRespBean;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationViewModel;
import com.drasazo.veldafen.widget.CommonToolBar;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ActivityDigitalOperationBindingImpl extends ActivityDigitalOperationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that carry an id but no binding expression get the fixed slots 19 to 21 in the array
    // mapBindings returns; slots 0 to 18 hold the views the constructor casts by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.digital_operation_title_bar, 19);
    sViewsWithIds.put(R.id.head_layout, 20);
    sViewsWithIds.put(R.id.today_board_fl, 21);
  }

  @NonNull
  private final RelativeLayout titleBar;

  @NonNull
  private final RelativeLayout todayBoardContainer;

  @NonNull
  private final ImageView visibilityImage;

  @NonNull
  private final TextView firstEntryText;

  @NonNull
  private final TextView secondEntryText;

  @NonNull
  private final TextView thirdEntryText;

  @NonNull
  private final TextView fourthEntryText;

  @NonNull
  private final TextView fifthEntryText;

  @NonNull
  private final TextView sixthEntryText;

  // 0x1: data bean changed, 0x2: loading event changed, 0x4: view model set, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  public ActivityDigitalOperationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 22 slots, one more than the highest index used below, so every cast in the private
    // constructor finds its view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityDigitalOperationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed sources: slot 0 for the data bean field and slot 1 for the
    // loading event, matching the ids handled in onFieldChange and registered in executeBindings.
    super(bindingComponent, root, 2
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (CommonToolBar) bindings[19]
        , (RelativeLayout) bindings[20]
        , (FrameLayout) bindings[21]
        );
    this.firstNumText.setTag(null);
    this.arrearsText.setTag(null);
    this.cashFlowText.setTag(null);
    this.appointmentTimesText.setTag(null);
    this.billIncomeText.setTag(null);
    this.registerTimesText.setTag(null);
    this.billBackText.setTag(null);
    this.retainedRatioText.setTag(null);
    this.digitalOperationTitle.setTag(null);
    this.todayBoardTitle.setTag(null);
    this.titleBar = (RelativeLayout) bindings[0];
    this.titleBar.setTag(null);
    this.todayBoardContainer = (RelativeLayout) bindings[11];
    this.todayBoardContainer.setTag(null);
    this.visibilityImage = (ImageView) bindings[12];
    this.visibilityImage.setTag(null);
    this.firstEntryText = (TextView) bindings[13];
    this.firstEntryText.setTag(null);
    this.secondEntryText = (TextView) bindings[14];
    this.secondEntryText.setTag(null);
    this.thirdEntryText = (TextView) bindings[15];
    this.thirdEntryText.setTag(null);
    this.fourthEntryText = (TextView) bindings[16];
    this.fourthEntryText.setTag(null);
    this.fifthEntryText = (TextView) bindings[17];
    this.fifthEntryText.setTag(null);
    this.sixthEntryText = (TextView) bindings[18];
    this.sixthEntryText.setTag(null);
    // Records this binding on the root view, then queues the first full pass so every view
    // receives its initial values.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns the 0x8 bit rather than ORing it. executeBindings treats that bit as a request to
   * recompute everything, because every range mask it tests (0xf, 0xc, 0xd, 0xe) includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is left, including the -1 start value before the
   * constructor's invalidateAll replaces it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 52, the same id setViewModel announces, is accepted; any other id returns
   * false and leaves the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      setViewModel((DigitalOperationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the 0x4 bit so the next pass refetches the commands, the time unit and both observed
   * sources from the new model. A null model makes that pass bind null commands, a null board
   * title, "0.00" figures and a hidden image.
   */
  @Override
  public void setViewModel(@Nullable DigitalOperationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  /**
   * Routes a change from an observed source by its slot: 0 is the data bean field, 1 the loading
   * event. A true result tells the base class that a rebind is needed.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBeanField((ObservableField<DigitalOperationCenterRespBean>) object, fieldId);
      case 1 :
        return onChangeLoadingEvent((SingleLiveEvent<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, a change of the whole value, marks the bean dirty; other ids return false and
   * cause no rebind.
   */
  private boolean onChangeBeanField(ObservableField<DigitalOperationCenterRespBean> BeanField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as for the bean field, but sets the 0x2 bit that the loading visibility depends on.
   */
  private boolean onChangeLoadingEvent(SingleLiveEvent<Boolean> LoadingEvent, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the dirty bits under the lock before reading the model. A change that
   * arrives during this pass therefore sets fresh bits and schedules another pass instead of being
   * lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DigitalOperationViewModel viewModel = this.viewModel;
    BindingCommand<View> fifthEntryCommand;
    DigitalOperationCenterRespBean bean;
    int beanIsNull;
    Boolean loadingValue;
    int loadingIsNull;
    BindingCommand<View> firstEntryCommand;
    BindingCommand<View> titleCommand;
    BindingCommand<View> todayBoardCommand;
    BindingCommand<View> secondEntryCommand;
    String timeUnitName;
    BindingCommand<View> todayBoardTitleCommand;
    BindingCommand<View> sixthEntryCommand;
    BindingCommand<View> thirdEntryCommand;
    BindingCommand<View> fourthEntryCommand;
    if ((dirtyFlags & 0xfL) != 0L) {
      // Commands and the time unit are read only when the model was set or everything was
      // invalidated, so a pass caused only by the bean or the loading event skips them. The click
      // and title bindings below test the same mask, so the nulls from the else branch are never
      // applied.
      if ((dirtyFlags & 0xcL) != 0L) {
        ChooseTimeUnit timeUnit;
        if (viewModel != null) {
          fifthEntryCommand = viewModel.getFifthEntryCommand();
          firstEntryCommand = viewModel.getFirstEntryCommand();
          titleCommand = viewModel.getTitleCommand();
          todayBoardCommand = viewModel.getTodayBoardCommand();
          secondEntryCommand = viewModel.getSecondEntryCommand();
          timeUnit = viewModel.getChooseTimeUnit();
          todayBoardTitleCommand = viewModel.getTodayBoardTitleCommand();
          sixthEntryCommand = viewModel.getSixthEntryCommand();
          thirdEntryCommand = viewModel.getThirdEntryCommand();
          fourthEntryCommand = viewModel.getFourthEntryCommand();
        } else {
          fifthEntryCommand = null;
          firstEntryCommand = null;
          titleCommand = null;
          todayBoardCommand = null;
          secondEntryCommand = null;
          timeUnit = null;
          todayBoardTitleCommand = null;
          sixthEntryCommand = null;
          thirdEntryCommand = null;
          fourthEntryCommand = null;
        }
        if (timeUnit != null) {
          timeUnitName = timeUnit.getName();
        } else {
          timeUnitName = null;
        }
      } else {
        fifthEntryCommand = null;
        firstEntryCommand = null;
        titleCommand = null;
        todayBoardCommand = null;
        secondEntryCommand = null;
        timeUnitName = null;
        todayBoardTitleCommand = null;
        sixthEntryCommand = null;
        thirdEntryCommand = null;
        fourthEntryCommand = null;
      }
      // Mask 0xd covers bean change, model set and invalidate-all. updateRegistration moves the
      // slot 0 listener to the field of the current model, or drops it when there is none, so a
      // replaced model stops driving these views.
      long beanFieldDirty = dirtyFlags & 0xdL;
      if (beanFieldDirty != 0L) {
        ObservableField<DigitalOperationCenterRespBean> beanField;
        if (viewModel != null) {
          beanField = viewModel.getDataBean();
        } else {
          beanField = null;
        }
        updateRegistration(0, beanField);
        if (beanField != null) {
          bean = beanField.get();
        } else {
          bean = null;
        }
        if (bean == null) {
          beanIsNull = 1;
        } else {
          beanIsNull = 0;
        }
        if (beanFieldDirty != 0L) {
          // a missing bean selects the "0.00" branches, otherwise every value gets formatted
          dirtyFlags |= beanIsNull != 0 ? 2788000L : 1394000L;
        }
      } else {
        beanIsNull = 0;
        bean = null;
      }
      // Mask 0xe covers loading change, model set and invalidate-all; the LiveData is observed
      // through slot 1 in the same way as the bean field.
      long loadingEventDirty = dirtyFlags & 0xeL;
      if (loadingEventDirty != 0L) {
        SingleLiveEvent<Boolean> loadingEvent;
        if (viewModel != null) {
          loadingEvent = viewModel.getLoadingEvent();
        } else {
          loadingEvent = null;
        }
        updateLiveDataRegistration(1, loadingEvent);
        if (loadingEvent != null) {
          loadingValue = loadingEvent.getValue();
        } else {
          loadingValue = null;
        }
        if (loadingValue == null) {
          loadingIsNull = 1;
        } else {
          loadingIsNull = 0;
        }
        if (loadingEventDirty != 0L) {
          // A missing loading value sets 0x800000 and a present one 0x400000; only the latter lets
          // the visibility computation below run.
          if (loadingIsNull != 0) {
            dirtyFlags |= 0x800000L;
          } else {
            dirtyFlags |= 0x400000L;
          }
        }
      } else {
        loadingIsNull = 0;
        loadingValue = null;
      }
    } else {
      beanIsNull = 0;
      loadingIsNull = 0;
      loadingValue = null;
      fifthEntryCommand = null;
      bean = null;
      firstEntryCommand = null;
      titleCommand = null;
      todayBoardCommand = null;
      secondEntryCommand = null;
      timeUnitName = null;
      todayBoardTitleCommand = null;
      sixthEntryCommand = null;
      thirdEntryCommand = null;
      fourthEntryCommand = null;
    }
    // Each figure is formatted only when the flags added in the bean branch include its bit. Money
    // values use two decimals, so a cash flow of 1234.5 shows as 1234.50; String.format follows
    // the default locale, which decides the decimal separator.
    String cashFlowValue = (dirtyFlags & 0x400L) != 0L
        ? String.format("%.2f", Double.valueOf(bean != null ? bean.getCashFlow() : 0.0)) : null;
    // The ratio is printed with String.valueOf rather than two decimals, so 0.5 shows as 0.5 and a
    // value like 1.0/3 keeps all its digits.
    String retainedRatioValue = (dirtyFlags & 0x40L) != 0L
        ? String.valueOf(bean != null ? bean.getRetainedRatio() : 0.0) : null;
    String billBackValue = (dirtyFlags & 0x10000L) != 0L
        ? String.format("%.2f", Double.valueOf(bean != null ? bean.getBillBack() : 0.0)) : null;
    // Runs only for a non-null loading value: true makes the image VISIBLE and false makes it
    // GONE.
    long loadingValueDirty = dirtyFlags & 0x400000L;
    int loadingVisibility;
    if (loadingValueDirty != 0L) {
      boolean loading;
      if (loadingValue != null) {
        loading = loadingValue;
      } else {
        loading = false;
      }
      if (loadingValueDirty != 0L) {
        dirtyFlags |= loading ? 0x2000L : 0x1000L;
      }
      if (!loading) {
        loadingVisibility = View.GONE;
      } else {
        loadingVisibility = View.VISIBLE;
      }
    } else {
      loadingVisibility = 0;
    }
    String arrearsValue = (dirtyFlags & 0x10L) != 0L
        ? String.format("%.2f", Double.valueOf(bean != null ? bean.getArrears() : 0.0)) : null;
    String firstNumValue = (dirtyFlags & 0x100000L) != 0L
        ? String.valueOf(bean != null ? bean.getFirstNum() : 0) : null;
    String registerTimesValue = (dirtyFlags & 0x40000L) != 0L
        ? String.valueOf(bean != null ? bean.getRegisterTimes() : 0) : null;
    String billIncomeValue = (dirtyFlags & 0x4000L) != 0L
        ? String.format("%.2f", Double.valueOf(bean != null ? bean.getBillIncome() : 0.0)) : null;
    String appointmentTimesValue = (dirtyFlags & 0x100L) != 0L
        ? String.valueOf(bean != null ? bean.getAppointmentTimes() : 0) : null;
    long beanDirty = dirtyFlags & 0xdL;
    // With no bean, every figure, counts included, becomes the literal 0.00. When the bean mask is
    // clear the strings are nulled, but they are not applied because the setText calls test the
    // same mask.
    if (beanDirty != 0L) {
      if (beanIsNull != 0) {
        arrearsValue = "0.00";
        retainedRatioValue = "0.00";
        appointmentTimesValue = "0.00";
        cashFlowValue = "0.00";
        billIncomeValue = "0.00";
        billBackValue = "0.00";
        registerTimesValue = "0.00";
        firstNumValue = "0.00";
      }
    } else {
      appointmentTimesValue = null;
      arrearsValue = null;
      cashFlowValue = null;
      firstNumValue = null;
      billIncomeValue = null;
      billBackValue = null;
      registerTimesValue = null;
      retainedRatioValue = null;
    }
    long loadingDirty = dirtyFlags & 0xeL;
    // A null loading value hides the image; otherwise the visibility computed above is used, so
    // true gives VISIBLE and false gives GONE.
    int imageVisibility = loadingDirty != 0L ? (loadingIsNull == 0 ? loadingVisibility : View.GONE) : 0;
    // Writes all eight figures together whenever the bean mask is set, even when only the model
    // changed.
    if (beanDirty != 0L) {
      TextViewBindingAdapter.setText(this.firstNumText, firstNumValue);
      TextViewBindingAdapter.setText(this.arrearsText, arrearsValue);
      TextViewBindingAdapter.setText(this.cashFlowText, cashFlowValue);
      TextViewBindingAdapter.setText(this.appointmentTimesText, appointmentTimesValue);
      TextViewBindingAdapter.setText(this.billIncomeText, billIncomeValue);
      TextViewBindingAdapter.setText(this.registerTimesText, registerTimesValue);
      TextViewBindingAdapter.setText(this.billBackText, billBackValue);
      TextViewBindingAdapter.setText(this.retainedRatioText, retainedRatioValue);
    }
    // Rebinds every click command and the board title whenever the model is set or everything is
    // invalidated.
    if ((dirtyFlags & 0xcL) != 0L) {
      ViewBindingAdapter2.onClickCommand(this.digitalOperationTitle, titleCommand, true, 0);
      TextViewBindingAdapter.setText(this.todayBoardTitle, timeUnitName);
      ViewBindingAdapter2.onClickCommand(this.todayBoardTitle, todayBoardTitleCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.todayBoardContainer, todayBoardCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.firstEntryText, firstEntryCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.secondEntryText, secondEntryCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.thirdEntryText, thirdEntryCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.fourthEntryText, fourthEntryCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.fifthEntryText, fifthEntryCommand, true, 0);
      ViewBindingAdapter2.onClickCommand(this.sixthEntryText, sixthEntryCommand, true, 0);
    }
    if (loadingDirty != 0L) {
      this.visibilityImage.setVisibility(imageVisibility);
    }
  }
}
