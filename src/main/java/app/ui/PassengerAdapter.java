package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.VJPassenger;

import java.util.List;

public final class PassengerAdapter extends RecyclerView.Adapter {
    ItemEventListener listener;
    List<VJPassenger> passengers;
    Context context;
    // State counters that drive the branch predicates.
    static int stateCounter;
    private static int decodeKey;
    static int stateIndex;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int state = PassengerAdapter.stateIndex + 115;
        PassengerAdapter.stateCounter = state % 128;
        passengerItem:
        {
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
                int flag = viewType != 0 ? 18 : 4;
                if (flag == 4) {
                    break passengerItem;
                }
            } else if (viewType == 0) {
                break passengerItem;
            }
            if (viewType != 3) {
                int next = PassengerAdapter.stateCounter + 75;
                PassengerAdapter.stateIndex = next % 128;
                int parity = next % 2;
                if (viewType == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vj_change_name_item, parent, false);
                    NameChangeViewHolder nameHolder = new NameChangeViewHolder(view);
                    int last = PassengerAdapter.stateIndex + 83;
                    PassengerAdapter.stateCounter = last % 128;
                    if (last % 2 != 0) {
                        int trap = 37 / 0;
                        return nameHolder;
                    }
                    return nameHolder;
                }
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.vj_info_update_item, parent, false);
                return new InfoUpdateViewHolder(view);
            }
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vj_item_passenger, parent, false);
        return new PassengerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VJPassenger passenger = this.passengers.get(position);
        int viewType = this.getItemViewType(position);
        if ((viewType != 0 ? 1 : 0) == 1) {
            if (viewType == 1) {
                NameChangeViewHolder nameHolder = (NameChangeViewHolder) holder;
                if (!StringUtils.isEmpty(passenger.getBirthdayDisplay()) && passenger.getType().equals(
                        decodeString(new char[]{}, false, 3, 115, 1).intern())) {
                    int birthdayState = PassengerAdapter.stateIndex + 71;
                    PassengerAdapter.stateCounter = birthdayState % 128;
                    int birthdayParity = birthdayState % 2;
                    nameHolder.birthdayInput.setContent(passenger.getBirthdayDisplay());
                } else {
                    nameHolder.birthdayInput.setContent("");
                }

                nameHolder.nameInput.setContent(passenger.getNewName());
                if ((passenger.getShowTitle() == 0 ? 17 : 36) != 17) {
                    nameHolder.noteView.setVisibility(View.VISIBLE);
                    if (passenger.getShowTitle() == 1) {
                        nameHolder.noteView.setText(this.context.getString(R.string.vmb20_label_nguoi_lon_so_it));
                    } else {
                        nameHolder.noteView.setText(this.context.getString(R.string.vmb20_label_tre_em_so_it));
                    }
                } else {
                    nameHolder.noteView.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(passenger.getType())) {
                    if (decodeString(new char[]{}, false, 3, 118, 1)
                            .intern().equalsIgnoreCase(passenger.getType())) {
                        nameHolder.birthdayInput.setVisibility(View.GONE);
                    } else {
                        nameHolder.birthdayInput.setVisibility(View.VISIBLE);
                    }
                }

                nameHolder.nameInput.setMaxLenghtContent(30);
                nameHolder.nameInput.input.addTextChangedListener(new NewNameWatcher((BaseActivity) this.context,
                        nameHolder.nameInput.input, FlightConstants.InputFormat.NON_NUMBER, passenger));
                String gender = passenger.getGender();
                String genderCode = decodeString(new char[]{}, true, 1, 95, 1)
                        .intern();
                if (!genderCode.equals(gender)) {
                    nameHolder.maleButton.setChecked(false);
                    nameHolder.femaleButton.setChecked(true);
                } else {
                    int genderState = PassengerAdapter.stateIndex + 101;
                    PassengerAdapter.stateCounter = genderState % 128;
                    if (genderState % 2 != 0) {
                        nameHolder.maleButton.setChecked(false);
                        nameHolder.femaleButton.setChecked(true);
                    } else {
                        nameHolder.maleButton.setChecked(true);
                        nameHolder.femaleButton.setChecked(false);
                    }
                }

                nameHolder.genderGroup.setOnCheckedChangeListener(new GenderChangeListener(passenger));

                if (position == 0 || position == this.passengers.size() - 1) {
                    nameHolder.spaceView.setVisibility(View.GONE);
                }

                if (this.passengers.size() > 1) {
                    int nextPosition = position + 1;
                    if (nextPosition <= this.passengers.size() - 1
                            && !this.passengers.get(position).getType().equals(this.passengers.get(nextPosition).getType())) {
                        nameHolder.spaceView.setVisibility(View.VISIBLE);
                        int spaceState = PassengerAdapter.stateIndex + 29;
                        PassengerAdapter.stateCounter = spaceState % 128;
                        int spaceParity = spaceState % 2;
                    }
                }

                nameHolder.birthdayInput.setOnClickListener(new BirthdayClickListener(this, position, passenger));
            } else if (viewType == 2) {
                InfoUpdateViewHolder infoHolder = (InfoUpdateViewHolder) holder;
                infoHolder.noteView.setVisibility(View.GONE);
                infoHolder.noteView.setAllCaps(true);

                if (passenger.getShowTitle() == 0) {
                    infoHolder.spaceLayout.setVisibility(View.GONE);
                    infoHolder.noteView.setVisibility(View.GONE);
                } else {
                    infoHolder.noteView.setVisibility(View.VISIBLE);
                    infoHolder.spaceLayout.setVisibility(View.VISIBLE);
                    if (passenger.getShowTitle() == 1) {
                        infoHolder.noteView.setText(this.context.getString(R.string.vmb20_label_nguoi_lon_so_it));
                    } else {
                        infoHolder.noteView.setText(this.context.getString(R.string.vmb20_label_tre_em_so_it));
                    }
                }

                infoHolder.oldNameView.setText(passenger.getLastName() + AppConstants.NAME_SEPARATOR + passenger.getFirstName());
                infoHolder.newNameView.setText(passenger.getNewName());
                if (position == this.passengers.size() - 1) {
                    int lineState = PassengerAdapter.stateIndex + 71;
                    PassengerAdapter.stateCounter = lineState % 128;
                    if (lineState % 2 == 0) {
                        infoHolder.line3Layout.setVisibility(View.GONE);
                        return;
                    }
                    infoHolder.line3Layout.setVisibility(35);
                    return;
                }
                infoHolder.line3Layout.setVisibility(View.VISIBLE);
            } else {
                int typeState = PassengerAdapter.stateIndex + 113;
                PassengerAdapter.stateCounter = typeState % 128;
                int typeParity = typeState % 2;
                if (viewType == 3) {
                    PassengerViewHolder passengerHolder = (PassengerViewHolder) holder;
                    passengerHolder.titleView.setVisibility(View.GONE);
                    passengerHolder.nameView.setText(passenger.getLastName() + AppConstants.NAME_SEPARATOR + passenger.getFirstName());
                    checkState:
                    {
                        if (passenger.getChecked()) {
                            int checkedState = PassengerAdapter.stateCounter + 23;
                            PassengerAdapter.stateIndex = checkedState % 128;
                            if (checkedState % 2 != 0) {
                                passengerHolder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_checkbox_active).resourceId);
                                if (!passenger.getType()
                                        .equals(decodeString(new char[]{}, true, 3, 119, 3).intern())) {
                                    break checkState;
                                }
                            } else {
                                passengerHolder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_checkbox_active).resourceId);
                                if (!passenger.getType()
                                        .equals(decodeString(new char[]{}, false, 4, 34, 4).intern())) {
                                    break checkState;
                                }
                            }
                            int alphaState = PassengerAdapter.stateCounter + 63;
                            PassengerAdapter.stateIndex = alphaState % 128;
                            int alphaParity = alphaState % 2;
                            passengerHolder.rootLayout.setAlpha(0.8F);
                        } else {
                            if (passenger.getType()
                                    .equals(decodeString(new char[]{}, true, 3, 119, 3).intern())) {
                                passengerHolder.rootLayout.setAlpha(1.0F);
                            }
                            passengerHolder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                        }
                    }

                    if (!StringUtils.isEmpty(passenger.getType())) {
                        int noteState = PassengerAdapter.stateIndex + 13;
                        PassengerAdapter.stateCounter = noteState % 128;
                        if (noteState % 2 != 0
                                ? passenger.getType().equals(decodeString(new char[]{}, true, 4, 112, 4).intern())
                                : passenger.getType().equals(decodeString(new char[]{}, true, 3, 119, 3).intern())) {
                            passengerHolder.noteView.setText(this.context.getString(R.string.vmb20_em_be_di_kem));
                            passengerHolder.noteView.setVisibility(View.VISIBLE);
                        } else {
                            passengerHolder.checkIcon.setVisibility(View.VISIBLE);
                            passengerHolder.noteView.setVisibility(View.GONE);
                        }
                    } else {
                        passengerHolder.checkIcon.setVisibility(View.VISIBLE);
                        passengerHolder.noteView.setVisibility(View.GONE);
                    }

                    if (passenger.getShowTitle() == 0) {
                        int titleState = PassengerAdapter.stateCounter + 47;
                        PassengerAdapter.stateIndex = titleState % 128;
                        int titleParity = titleState % 2;
                        passengerHolder.titleView.setVisibility(View.GONE);
                    } else {
                        passengerHolder.titleView.setVisibility(View.VISIBLE);
                        if (passenger.getShowTitle() != 1) {
                            passengerHolder.titleView.setText(this.context.getString(R.string.vmb20_label_tre_em_so_it));
                        } else {
                            passengerHolder.titleView.setText(
                                    this.context.getString(R.string.vmb20_label_nguoi_lon_so_it)
                            );
                        }
                    }
                    passengerHolder.rootLayout.setOnClickListener(new SelectableClickListener(this, passenger, passengerHolder, position));
                }
            }
        } else {
            PassengerViewHolder passengerHolder = (PassengerViewHolder) holder;
            if (passenger != null) {
                passengerHolder.titleView.setVisibility(View.GONE);
                passengerHolder.nameView.setText(passenger.getLastName() + AppConstants.NAME_SEPARATOR + passenger.getFirstName());
                if (!StringUtils.isEmpty(passenger.getType()) && passenger.getType().equals(
                        decodeString(new char[]{}, true, 3, 119, 3).intern())) {
                    passengerHolder.checkIcon.setVisibility(View.GONE);
                    passengerHolder.noteView.setText(this.context.getString(R.string.vmb20_em_be_di_kem));
                    passengerHolder.noteView.setVisibility(View.VISIBLE);
                } else {
                    passengerHolder.checkIcon.setVisibility(View.VISIBLE);
                    passengerHolder.noteView.setVisibility(View.GONE);
                    if (passenger.getChecked()) {
                        passengerHolder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(this.context, R.attr.vmb20_checkbox_active).resourceId);
                    } else {
                        passengerHolder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                    }
                }

                if (passenger.getShowTitle() == 0) {
                    passengerHolder.titleView.setVisibility(View.GONE);
                } else {
                    passengerHolder.titleView.setVisibility(View.VISIBLE);
                    if (passenger.getShowTitle() == 1) {
                        passengerHolder.titleView.setText(this.context.getString(R.string.vmb20_label_nguoi_lon_so_it));
                    } else {
                        passengerHolder.titleView.setText(this.context.getString(R.string.vmb20_label_tre_em_so_it));
                    }
                }

                passengerHolder.rootLayout.setOnClickListener(new PassengerClickListener(this, passenger, passengerHolder));
            }
        }
    }

    @Override
    public final int getItemCount() {
        int state = PassengerAdapter.stateIndex + 121;
        PassengerAdapter.stateCounter = state % 128;
        int count = 0;
        int next;
        List<VJPassenger> list;
        counting:
        {
            if (state % 2 != 0) {
                list = this.passengers;
                int trap = 33 / 0;
                if (list == null) {
                    next = PassengerAdapter.stateIndex + 63;
                    PassengerAdapter.stateCounter = next % 128;
                    break counting;
                }
            } else {
                list = this.passengers;
                if (list == null) {
                    next = PassengerAdapter.stateIndex + 63;
                    PassengerAdapter.stateCounter = next % 128;
                    break counting;
                }
            }
            count = list.size();
            next = PassengerAdapter.stateIndex + 79;
            PassengerAdapter.stateCounter = next % 128;
        }
        int parity = next % 2;
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int state = PassengerAdapter.stateIndex + 101;
        PassengerAdapter.stateCounter = state % 128;
        int parity = state % 2;
        int viewType = this.passengers.get(position).getViewType();
        int next = PassengerAdapter.stateCounter + 79;
        PassengerAdapter.stateIndex = next % 128;
        int nextParity = next % 2;
        return viewType;
    }

    static {
        decodeKey = 46;
        stateIndex = 1;
    }

    public PassengerAdapter(List<VJPassenger> passengers, Context context, ItemEventListener listener) {
        this.passengers = passengers;
        this.context = context;
        this.listener = listener;
    }

    final class InfoUpdateViewHolder extends SimpleViewHolder {
        private TextView newNameView;
        private TextView noteView;
        private TextView oldNameView;
        private LinearLayout line3Layout;
        private LinearLayout spaceLayout;

        public InfoUpdateViewHolder(View view) {
            super(view);
            this.noteView = (TextView) view.findViewById(R.id.tvNote3);
            this.oldNameView = (TextView) view.findViewById(R.id.tvOld);
            this.newNameView = (TextView) view.findViewById(R.id.tvNew);
            this.line3Layout = (LinearLayout) view.findViewById(com.facebook.core.R.id.line3);
            this.spaceLayout = (LinearLayout) view.findViewById(R.id.space);
        }
    }

    final class NameChangeViewHolder extends SimpleViewHolder {
        private RadioButton maleButton;
        private RadioButton femaleButton;
        private RadioGroup genderGroup;
        private NameEditText nameInput;
        private TextView noteView;
        private FieldView birthdayInput;
        private View spaceView;

        public NameChangeViewHolder(View view) {
            super(view);
            this.genderGroup = (RadioGroup) view.findViewById(R.id.toggle);
            this.maleButton = (RadioButton) view.findViewById(R.id.male);
            this.femaleButton = (RadioButton) view.findViewById(R.id.female);
            this.nameInput = (NameEditText) view.findViewById(R.id.editName);
            this.nameInput.input.setInputType(4096);
            this.noteView = (TextView) view.findViewById(R.id.tvNoteCustomer);
            this.birthdayInput = (FieldView) view.findViewById(R.id.birthDay);
            this.spaceView = view.findViewById(R.id.viewSpace);
        }
    }

    final class PassengerViewHolder extends SimpleViewHolder {
        ImageView checkIcon;
        private TextView nameView;
        private TextView noteView;
        private TextView titleView;
        private LinearLayout rootLayout;

        public PassengerViewHolder(View view) {
            super(view);
            this.checkIcon = (ImageView) view.findViewById(R.id.ivCheck);
            this.nameView = (TextView) view.findViewById(R.id.tvName);
            this.noteView = (TextView) view.findViewById(R.id.tvNote);
            this.titleView = (TextView) view.findViewById(R.id.tvTitle);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.llRoot);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(char[] source, boolean reverse, int length, int offset, int rotation) {
        int state = stateIndex + 91;
        stateCounter = state % 128;
        int parity = state % 2;
        char[] result = new char[length];
        int index = 0;

        for (int i = 0; i < length; i++) {
            result[i] = (char) (source[i] + offset);
            result[i] -= decodeKey;
        }

        if (rotation > 0) {
            int next = stateCounter + 5;
            stateIndex = next % 128;
            int nextParity = next % 2;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }

        if (reverse) {
            char[] reversed = new char[length];

            for (; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }

            int next = stateIndex + 117;
            stateCounter = next % 128;
            int nextParity = next % 2;
            result = reversed;
        }

        return new String(result);
    }

    static final class PassengerClickListener implements View.OnClickListener {
        private static int clickCounter;
        private static long xorKey = 1677012045964431263L;
        private static int clickIndex = 1;
        private PassengerAdapter adapter;
        private VJPassenger passenger;
        private PassengerViewHolder holder;

        PassengerClickListener(PassengerAdapter adapter, VJPassenger passenger, PassengerViewHolder holder) {
            this.adapter = adapter;
            this.passenger = passenger;
            this.holder = holder;
        }

        @Override
        public final void onClick(View view) {
            int state = clickIndex + 41;
            clickCounter = state % 128;
            int parity = state % 2;
            if (!StringUtils.isEmpty(passenger.getType())) {
                int next = clickCounter + 31;
                clickIndex = next % 128;
                int nextParity = next % 2;
                if (passenger.getType().equals(decodeString(new char[]{}, 47713).intern())) {
                    return;
                }
                if (passenger.getChecked()) {
                    holder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                    passenger.setChecked(false);
                    return;
                }
                holder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(adapter.context, R.attr.vmb20_checkbox_active).resourceId);
                passenger.setChecked(true);
                int last = clickIndex + 47;
                clickCounter = last % 128;
                int lastParity = last % 2;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(char[] source, int key) {
            int state = clickIndex + 33;
            clickCounter = state % 128;
            int parity = state % 2;
            char[] result = new char[source.length];
            int next = clickCounter + 107;
            clickIndex = next % 128;
            int nextParity = next % 2;
            for (int i = 0; i < source.length; i++) {
                result[i] = (char) (int) (source[i] ^ i * key ^ xorKey);
            }
            return new String(result);
        }
    }

    static final class BirthdayClickListener implements View.OnClickListener {
        private PassengerAdapter adapter;
        private int position;
        private VJPassenger passenger;

        BirthdayClickListener(PassengerAdapter adapter, int position, VJPassenger passenger) {
            this.adapter = adapter;
            this.position = position;
            this.passenger = passenger;
        }

        @Override
        public final void onClick(View view) {
            if (adapter.listener != null) {
                adapter.listener.onItemEvent(position, passenger);
            }
        }
    }

    static final class GenderChangeListener implements RadioGroup.OnCheckedChangeListener {
        private static int charBase = -1384974146;
        private static int genderCounter;
        private static int genderIndex = 1;
        private static short[] shortTable;
        private static byte[] byteTable = {0, 0};
        private static int tableOffset = -1566455583;
        private static int lengthBase = 115;
        private VJPassenger passenger;

        GenderChangeListener(VJPassenger passenger) {
            this.passenger = passenger;
        }

        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            CompoundButton button = (RadioButton) group.findViewById(checkedId);
            if (checkedId == R.id.female) {
                int state = genderCounter + 1;
                genderIndex = state % 128;
                int parity = state % 2;
                if (button.isChecked()) {
                    this.passenger.setGender(decodeString(1566455583, 1384974194, (short) 0, -114, (byte) 0).intern());
                }
            }
            if (checkedId == R.id.male) {
                int state = genderCounter + 65;
                genderIndex = state % 128;
                int parity = state % 2;
                if (button.isChecked()) {
                    int next = genderIndex + 27;
                    genderCounter = next % 128;
                    String gender;
                    if (next % 2 != 0) {
                        gender = decodeString(1566455583, 1384974195, (short) 1, 71, (byte) 1);
                    } else {
                        gender = decodeString(1566455583, 1384974195, (short) 0, -114, (byte) 0);
                    }
                    this.passenger.setGender(gender.intern());
                }
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(int index, int firstChar, short shift, int lengthCode, byte mask) {
            StringBuilder builder = new StringBuilder();
            int length = lengthCode + lengthBase;
            boolean fromTable;
            if (length != -1) {
                fromTable = false;
            } else {
                int state = genderCounter + 55;
                genderIndex = state % 128;
                int parity = state % 2;
                fromTable = true;
            }
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = genderCounter + 81;
                    genderIndex = next % 128;
                    int value;
                    if (next % 2 == 0) {
                        value = bytes[tableOffset * index] / lengthBase;
                    } else {
                        value = bytes[tableOffset + index] + lengthBase;
                    }
                    length = (byte) value;
                } else {
                    length = (short) (shortTable[tableOffset + index] + lengthBase);
                }
            }
            if (length > 0) {
                int cursor = index + length - 2 + tableOffset + (fromTable ? 1 : 0);
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    int step = genderCounter + 59;
                    genderIndex = step % 128;
                    int stepParity = step % 2;
                    int nextCursor;
                    if (byteTable != null) {
                        int inner = genderIndex + 7;
                        genderCounter = inner % 128;
                        int innerParity = inner % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        current += (byte) (bytes[cursor] + shift) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        current += (short) (shorts[cursor] + shift) ^ mask;
                        int inner = genderCounter + 105;
                        genderIndex = inner % 128;
                        int innerParity = inner % 2;
                    }
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    static final class NewNameWatcher extends PatternInputWatcher {
        private VJPassenger passenger;

        NewNameWatcher(Activity activity, EditText text, FlightConstants.InputFormat kind, VJPassenger passenger) {
            super(activity, text, 30, kind);
            this.passenger = passenger;
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            super.onTextChanged(sequence, start, before, count);
            passenger.setNewName(sequence.toString());
        }
    }

    static final class SelectableClickListener implements View.OnClickListener {
        private static int selectCounter;
        private static char gridKey = '\u0003';
        private static int selectIndex = 1;
        private static char[] alphabet = {};
        private PassengerAdapter adapter;
        private VJPassenger passenger;
        private PassengerViewHolder holder;
        private int position;

        SelectableClickListener(PassengerAdapter adapter, VJPassenger passenger, PassengerViewHolder holder, int position) {
            this.adapter = adapter;
            this.passenger = passenger;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {
            int state = selectCounter + 97;
            selectIndex = state % 128;
            if (state % 2 == 0) {
                boolean disableCheck = passenger.isDisableCheck();
                int length = ((Object[]) null).length;
                if (disableCheck) {
                    return;
                }
            } else if (passenger.isDisableCheck()) {
                return;
            }
            if (!StringUtils.isEmpty(passenger.getType())) {
                if (passenger.getType().equals(decodeString((byte) 45, new char[]{}, 3).intern())) {
                    return;
                }
                boolean checked = passenger.getChecked();
                if (checked) {
                    int next = selectIndex + 91;
                    selectCounter = next % 128;
                    int parity = next % 2;
                    if (adapter.passengers != null && adapter.passengers.size() == 1) {
                        holder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                        passenger.setChecked(false);
                        return;
                    }
                    if (position != adapter.passengers.size() - 1) {
                        if (passenger.getType().equals(decodeString((byte) 47, new char[]{}, 3).intern())) {
                            holder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                            passenger.setChecked(false);
                            if (adapter.passengers.get(position + 1).getType()
                                    .equals(decodeString((byte) 45, new char[]{}, 3).intern())) {
                                int inner = selectCounter + 109;
                                selectIndex = inner % 128;
                                int innerParity = inner % 2;
                                holder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                                adapter.passengers.get(position + 1).setChecked(false);
                            }
                        } else {
                            holder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                            passenger.setChecked(false);
                        }
                    } else {
                        holder.checkIcon.setImageResource(R.drawable.vmb20_check_inactive);
                        passenger.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (adapter.passengers != null && adapter.passengers.size() == 1
                        || position == adapter.passengers.size() - 1) {
                    holder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(adapter.context, R.attr.vmb20_checkbox_active).resourceId);
                    passenger.setChecked(true);
                } else {
                    int next = selectCounter + 19;
                    selectIndex = next % 128;
                    if (next % 2 == 0
                            ? !passenger.getType().equals(decodeString((byte) 106, new char[]{}, 2).intern())
                            : !passenger.getType().equals(decodeString((byte) 47, new char[]{}, 3).intern())) {
                        holder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(adapter.context, R.attr.vmb20_checkbox_active).resourceId);
                        passenger.setChecked(true);
                    } else {
                        holder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(adapter.context, R.attr.vmb20_checkbox_active).resourceId);
                        passenger.setChecked(true);
                        if (adapter.passengers.get(position + 1).getType()
                                .equals(decodeString((byte) 45, new char[]{}, 3).intern())) {
                            holder.checkIcon.setImageResource(TicketUtils.getThemeTypedValue(adapter.context, R.attr.vmb20_checkbox_active).resourceId);
                            adapter.passengers.get(position + 1).setChecked(true);
                            int inner = selectCounter + 107;
                            selectIndex = inner % 128;
                            int innerParity = inner % 2;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(byte shift, char[] source, int length) {
            char[] table = alphabet;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                int state = selectIndex + 59;
                selectCounter = state % 128;
                int parity = state % 2;
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    int secondIndex = i + 1;
                    char second = source[secondIndex];
                    if (first == second) {
                        int next = selectIndex + 13;
                        selectCounter = next % 128;
                        if (next % 2 != 0) {
                            result[i] = (char) (first - shift);
                            result[secondIndex] = (char) (second >>> shift);
                        } else {
                            result[i] = (char) (first - shift);
                            result[secondIndex] = (char) (second - shift);
                        }
                    } else {
                        int firstRow = CharGrid.rowOf(first, key);
                        int firstColumn = CharGrid.columnOf(first, key);
                        int secondRow = CharGrid.rowOf(second, key);
                        int secondColumn = CharGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int next = selectCounter + 1;
                            selectIndex = next % 128;
                            int nextParity = next % 2;
                            int firstShifted = CharGrid.shift(firstRow, key);
                            int secondShifted = CharGrid.shift(secondRow, key);
                            int firstCell = CharGrid.cellIndex(firstShifted, firstColumn, key);
                            int secondCell = CharGrid.cellIndex(secondShifted, secondColumn, key);
                            result[i] = table[firstCell];
                            result[secondIndex] = table[secondCell];
                        } else if (firstRow == secondRow) {
                            int next = selectIndex + 87;
                            selectCounter = next % 128;
                            int nextParity = next % 2;
                            int firstShifted = CharGrid.shift(firstColumn, key);
                            int secondShifted = CharGrid.shift(secondColumn, key);
                            int firstCell = CharGrid.cellIndex(firstRow, firstShifted, key);
                            int secondCell = CharGrid.cellIndex(secondRow, secondShifted, key);
                            result[i] = table[firstCell];
                            result[secondIndex] = table[secondCell];
                        } else {
                            int firstCell = CharGrid.cellIndex(firstRow, secondColumn, key);
                            int secondCell = CharGrid.cellIndex(secondRow, firstColumn, key);
                            result[i] = table[firstCell];
                            result[secondIndex] = table[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }
}
