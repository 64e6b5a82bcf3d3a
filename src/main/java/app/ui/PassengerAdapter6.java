package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.ticketlib.Entity.AwardEntity;
import com.brarador.ticketlib.Entity.BeneEntity;
import com.brarador.ticketlib.Entity.PassengerObj;
import com.brarador.ticketlib.Entity.Respon.GetMobifoneMemberResult;

import java.util.ArrayList;

import app.handler.PassengerHandler;

public final class PassengerAdapter6 extends RecyclerView.Adapter {
    private static final long decodeKey;
    static int sequenceCounter;
    static int sequenceIndex;
    private static final char[] decodeChars;
    ArrayList<PassengerObj> passengers = new ArrayList<>();
    PassengerHandler beneHandler;
    PassengerHandler packageHandler;
    PassengerHandler upgradeHandler;
    TextStyler baggageHandler;
    TicketBaseActivity activity;
    private AwardEntity award;
    private GetMobifoneMemberResult member;
    static {
        decodeKey = 4737526194684665009L;
        decodeChars = new char[]{82, 83, 84};
        sequenceCounter = 0;
        sequenceIndex = 1;
    }

    public PassengerAdapter6(TicketBaseActivity vnaTicketJourneyActivity, ArrayList<PassengerObj> passengerList, AwardEntity awardEntity, GetMobifoneMemberResult getMobifoneMemberResultItemJson) {
        this.activity = vnaTicketJourneyActivity;
        if (passengerList != null) {
            this.passengers.addAll(passengerList);
        }
        this.award = awardEntity;
        this.member = getMobifoneMemberResultItemJson;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PassengerViewHolder passengerViewHolder = (PassengerViewHolder) viewHolder;
        PassengerObj passengerObj = this.passengers.get(position);
        if (passengerObj != null) {
            passengerViewHolder.nameText.setText(passengerObj.passengerName);
            passengerViewHolder.typeText.setText(passengerObj.passengerType);
            passengerViewHolder.checkIcon.setImageResource((passengerObj.Checked ? 15 : '\u0010') != 15 ? R.drawable.ic_untick : R.drawable.ic_tick);
            passengerViewHolder.ticketCodeEdit.setText(passengerObj.EconomyTicketNumber);
            passengerViewHolder.ticketCodeEdit.setEnabled(passengerObj.Checked);
            BeneEntity beneEntity;
            if (passengerObj.IsYourSelf) {
                passengerViewHolder.beneText.setText(passengerObj.passengerName);
                passengerViewHolder.dobText.setText(passengerObj.NomineeDoBDisplay);
                beneEntity = new BeneEntity();
                beneEntity.IsOther = passengerObj.IsOther;
                beneEntity.IsYourSelf = passengerObj.IsYourSelf;
                beneEntity.FullName = passengerObj.passengerName;
                beneEntity.DoBDisplay = passengerObj.NomineeDoBDisplay;
                beneEntity.DoB = passengerObj.NomineeDoB;
                passengerViewHolder.beneText.setTag(beneEntity);
            } else if (!TextUtils.isEmpty(passengerObj.NomineeName)) {
                passengerViewHolder.beneText.setText(passengerObj.NomineeName);
                passengerViewHolder.dobText.setText(passengerObj.NomineeDoBDisplay);
                beneEntity = new BeneEntity();
                beneEntity.IsOther = passengerObj.IsOther;
                beneEntity.IsYourSelf = passengerObj.IsYourSelf;
                beneEntity.FullName = passengerObj.NomineeName;
                beneEntity.DoBDisplay = passengerObj.NomineeDoBDisplay;
                beneEntity.DoB = passengerObj.NomineeDoB;
                passengerViewHolder.beneText.setTag(beneEntity);
            }
            passengerViewHolder.packageText.setText(passengerObj.ExcessBaggageAwardDisplay);
            if (passengerObj.ExcessBaggageAward > 0L) {
                passengerViewHolder.packageText.setTag(passengerObj.ExcessBaggageAward + "");
            }
            if ((passengerObj.Checked ? '\\' : '<') == '\\') {
                sequenceCounter = (sequenceIndex + 89) % 128;
                if (sequenceCounter % 2 != 0) {
                    passengerViewHolder.ticketCodeEdit.setEnabled(false);
                } else {
                    passengerViewHolder.ticketCodeEdit.setEnabled(false);
                }
            }
            passengerViewHolder.ticketCodeEdit.addTextChangedListener(new PassengerTextWatcher(passengerObj));
            passengerViewHolder.checkLayout.setOnClickListener(new PassengerCheckListener(this, passengerObj));
            passengerViewHolder.dobLayout.setOnClickListener(new BeneDobClickListener(this, passengerViewHolder, passengerObj));
            boolean fillMemberInfo = true;
            if (!this.member.getData().Tier.equals(decodeString(1, 0, '\u0000').intern()) && !this.member.getData().Tier.equals(decodeString(1, 1, '\u0000').intern())) {
                sequenceIndex = (sequenceCounter + 103) % 128;
                if (sequenceIndex % 2 == 0
                        ? !this.member.getData().Tier.equals(decodeString(1, 5, '\u0000').intern())
                        : !this.member.getData().Tier.equals(decodeString(1, 2, '\u0000').intern())) {
                    fillMemberInfo = false;
                    passengerViewHolder.beneLayout.setOnClickListener(new UpgradeClickListener(this, passengerViewHolder, passengerObj));
                }
            }
            if (fillMemberInfo) {
                passengerViewHolder.beneText.setText(this.member.getData().EmbossName);
                passengerViewHolder.dobText.setText(this.member.getData().DoBDisplay);
                passengerViewHolder.dobText.setTag(this.member.getData().Dob);
                beneEntity = new BeneEntity();
                beneEntity.FullName = this.member.getData().EmbossName;
                beneEntity.IsOther = false;
                beneEntity.IsYourSelf = true;
                beneEntity.DoB = this.member.getData().Dob;
                beneEntity.DoBDisplay = this.member.getData().DoBDisplay;
                passengerViewHolder.beneText.setTag(beneEntity);
            }
            passengerViewHolder.packageLayout.setOnClickListener(new BaggageClickListener(this, passengerViewHolder, passengerObj));
            passengerViewHolder.checkButton.setOnClickListener(new ExcessBaggageClickListener(this, passengerObj, passengerViewHolder));
            UpgradeSectorAdapter upgradeSectorAdapter;
            if (this.award != null) {
                sequenceCounter = (sequenceIndex + 11) % 128;
                switch (this.award.getAwardType()) {
                    case 0:
                        passengerViewHolder.upgradeLayout.setVisibility(8);
                        passengerViewHolder.packageLayout.setVisibility(8);
                        break;
                    case 1:
                        passengerViewHolder.upgradeLayout.setVisibility(8);
                        passengerViewHolder.packageLayout.setVisibility(0);
                        break;
                    case 2:
                        passengerViewHolder.upgradeLayout.setVisibility(0);
                        passengerViewHolder.packageLayout.setVisibility(8);
                        upgradeSectorAdapter = new UpgradeSectorAdapter(this.activity, passengerObj.Sectors);
                        passengerViewHolder.sectorList.setAdapter(upgradeSectorAdapter);
                        RecyclerView recyclerView = passengerViewHolder.sectorList;
                        int hide = 1;
                        if ((passengerObj.Sectors != null ? 0 : 1) != 1) {
                            int size = passengerObj.Sectors.size();
                            if (size > 0) {
                                hide = 0;
                            } else {
                                hide = 1;
                            }
                        }
                        recyclerView.setVisibility(hide != 0 ? 8 : 0);
                        sequenceCounter = (sequenceIndex + 91) % 128;
                        break;
                    default:
                        break;
                }
            }
            passengerObj.viewHolder = passengerViewHolder;
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        boolean evenCounter = true;
        try {
            sequenceIndex = (sequenceCounter + 13) % 128;
            if (sequenceIndex % 2 != 0) {
                evenCounter = false;
            }
            if (evenCounter) {
                Object[] array = null;
                int length = array.length;
                if (this.passengers != null) {
                    count = this.passengers.size();
                }
            } else if (this.passengers != null) {
                count = this.passengers.size();
            }
            sequenceCounter = (sequenceIndex + 17) % 128;
            if ((sequenceCounter % 2 != 0 ? ' ' : '\u000f') != '\u000f') {
                Object[] otherArray = null;
                int otherLength = otherArray.length;
            }
            return count;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.vna_passenger_excess_baggage_item, viewGroup, false);
        sequenceIndex = (sequenceCounter + 49) % 128;
        if ((sequenceIndex % 2 != 0 ? '\u0001' : '\u0000') == '\u0001') {
            return new PassengerViewHolder(inflate);
        }
        try {
            super.hashCode();
            return new PassengerViewHolder(inflate);
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String decodeString(int charLength, int offset, char mask) {
        char[] chars = new char[charLength];
        int index = 0;
        while ((index < charLength ? 22 : 67) != 67) {
            sequenceCounter = (sequenceIndex + 9) % 128;
            if (sequenceCounter % 2 != 0) {
                chars[index] = (char) (decodeChars[offset + index] ^ (((long) index) * decodeKey) ^ mask);
            } else {
                chars[index] = (char) (decodeChars[offset + index] ^ (((long) index) * decodeKey) ^ mask);
            }
            sequenceCounter = (sequenceIndex + 7) % 128;
            if (sequenceCounter % 2 == 0) {
                index++;
            } else {
                index++;
            }
        }
        return new String(chars);
    }

    public class PassengerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout checkLayout;
        public TextView nameText;
        public TextView typeText;
        public EditText ticketCodeEdit;
        public FrameLayout checkButton;
        public LinearLayout beneLayout;
        public TextView dobText;
        public TextView packageText;
        public LinearLayout dobLayout;
        public TextView beneText;
        public LinearLayout packageLayout;
        public LinearLayout upgradeLayout;
        public ImageView checkIcon;
        public RecyclerView sectorList;
        public PassengerViewHolder(View view) {
            super(view);

            checkLayout = view.findViewById(R.id.lnCheck);
            nameText = view.findViewById(R.id.tvCustomerName);
            typeText = view.findViewById(R.id.tvCustomerType);
            ticketCodeEdit = view.findViewById(R.id.tvTicketCode);
            checkButton = view.findViewById(R.id.btnCheck);
            beneLayout = view.findViewById(R.id.lnBene);
            dobText = view.findViewById(R.id.tvDOB);
            packageText = view.findViewById(R.id.tvPackage);
            dobLayout = view.findViewById(R.id.lnDOB);
            beneText = view.findViewById(R.id.tvBene);
            view.findViewById(R.id.progressBar);
            packageLayout = view.findViewById(R.id.lnPackage);
            upgradeLayout = view.findViewById(R.id.lnUpgrade);
            checkIcon = view.findViewById(R.id.ivCheck);
            sectorList = view.findViewById(R.id.rvCustomerInfo);

            sectorList.setLayoutManager(new LinearLayoutManager(activity));
            sectorList.setNestedScrollingEnabled(false);
        }
    }

}
