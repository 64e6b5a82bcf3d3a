package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.CardEntity;
import com.brarador.agribank3g.entity.EntityLimitInterCards;
import com.brarador.agribank3g.entity.HistoryInterCardsEntity;
import com.brarador.agribank3g.entity.HistoryVcardEntity;
import com.brarador.agribank3g.entity.KeyValueTypeEntity;
import com.brarador.agribank3g.entity.QueryCardEntity;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.brarador.agribank3g.VbaApplication;

public class CardDetailActivity extends AccountSelectActivity {
    private static long cipherKey = 6889238906142026102L;
    // Control-flow counters; evenCounter stays even and oddCounter stays odd.
    static int evenCounter;
    static int oddCounter = 1;
    BaseCardInfoBinding        binding;
    CardTypeViewModel       viewModel;
    List<EntityLimitInterCards.LimitInterCards> limits;
    private KeyValueRow2 cardRow;
    private KeyValueRow2 historyRow;
    private KeyValueRow2 searchRow;
    DateRangePanel dateFilter;

    static CardTypeViewModel getCardData(CardDetailActivity activity) {
        int step = oddCounter + 9;
        evenCounter = step % 128;
        int branch = step % 2 != 0 ? 33 : 77;
        CardTypeViewModel model;
        fetched:
        {
            try {
                if (branch == 77) {
                    model = activity.viewModel;
                    break fetched;
                }
                model = activity.viewModel;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((CardDetailActivity) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = evenCounter + 87;
        oddCounter = next % 128;
        int parity = next % 2;
        return model;
    }

    static BaseCardInfoBinding access$3400(CardDetailActivity activity) {
        int step = oddCounter + 49;
        evenCounter = step % 128;
        int parity = step % 2;
        BaseCardInfoBinding result = activity.binding;
        int next = oddCounter + 57;
        evenCounter = next % 128;
        if ((next % 2 != 0 ? 19 : 67) != 19) {
            return result;
        }
        try {
            int zero = 59 / 0;
            return result;
        } catch (Throwable t) {
            throw t;
        }
    }

    static boolean access$3500(CardDetailActivity activity) {
        int step = oddCounter + 69;
        evenCounter = step % 128;
        int parity = step % 2;
        boolean valid = activity.onChanged();
        int next = oddCounter + 125;
        evenCounter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return valid;
        }
        try {
            ((CardDetailActivity) null).superHashCode();
            return valid;
        } catch (Throwable t) {
            throw t;
        }
    }

    static List access$3600(CardDetailActivity activity) {
        int step = oddCounter + 13;
        evenCounter = step % 128;
        List<EntityLimitInterCards.LimitInterCards> result;
        if ((step % 2 != 0 ? 23 : 15) != 23) {
            result = activity.limits;
        } else {
            try {
                result = activity.limits;
            } catch (Exception e) {
                throw e;
            }
            try {
                int zero = 68 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    static DateRangePanel access$3700(CardDetailActivity activity) {
        int step = evenCounter + 113;
        oddCounter = step % 128;
        int branch = step % 2 == 0 ? 77 : 25;
        DateRangePanel result = activity.dateFilter;
        if (branch == 77) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next = oddCounter + 117;
        evenCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carddetail);
        setToolbarTitle((getString(R.string.lable_TaiKhoanThanhToan)).toUpperCase());
        titleBar.setLeftIcon(R.drawable.ic_arrow3);

        if (ViewBinder.instance == null)
        ViewBinder.instance = new ViewBinder();
        ViewBinder.instance.bind(this);
        Bundle extras = getIntent().getExtras();
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(CardRepository.getInstance())).get(CardTypeViewModel.class);

        if (extras != null) {
            if (extras.containsKey(decodeString(new char[]{}, getPackageName().length() - 20).intern())) {
                String json = extras.getString(decodeString(new char[]{},
                        getResources().getString(R.string.take_shot_behind).substring(4, 5).length() - 1).intern());
                GsonBuilder builder = new GsonBuilder();
                builder.disableHtmlEscaping();
                QueryCardEntity queryCard = QueryCardEntity.class.cast(builder.create().fromJson(json, QueryCardEntity.class));
                viewModel.selectedCard = viewModel.repository.findCard(queryCard);
            }else {
                CallbackDialog dialog = new CallbackDialog(this, getString(R.string.Lable_thongbao),getString(R.string.lable_TienTrinhBiGianDoan), getString(R.string.Button_Dong), (index, obj)->onBackPressed());
            }
        }
        TitleBar headerBar = this.titleBar;
        String title = getString(R.string.Lable_ChiTiet, viewModel.selectedCard.getTypeInterCard().toString()).toUpperCase();
        headerBar.host.runOnUiThread(new TitleTextUpdater(headerBar, title));

        cardRow = new CardDetailActivity$11(getWindow().getDecorView());
        searchRow = new CardDetailActivity$15(getWindow().getDecorView());
        historyRow = new CardDetailActivity$13(getWindow().getDecorView());
        dateFilter = new DateFilterPanel(this, this, getWindow().getDecorView());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.transactionList.setNestedScrollingEnabled(false);
        binding.transactionList.setLayoutManager(linearLayoutManager);
        binding.cardText.setText(viewModel.selectedCard.getPanMask());
        imageSet:
        {
            imageFailed:
            {
                Exception error;
                try {
                    if ((viewModel.selectedCard.getTypeInterCard().getCardImagedrawableId() != 0 ? 99 : 62) == 62) {
                        binding.cardImage.setImageResource(viewModel.selectedCard.getCardIssuer().getCardImagedrawableId());
                        break imageSet;
                    }
                } catch (Exception e) {
                    error = e;
                    break imageFailed;
                }
                int step = evenCounter + 53;
                oddCounter = step % 128;
                int parity = step % 2;
                try {
                    if ((parity == 0 ? 46 : 13) != 46) {
                        binding.cardImage.setImageResource(viewModel.selectedCard.getTypeInterCard().getCardImagedrawableId());
                        break imageSet;
                    }
                    binding.cardImage.setImageResource(viewModel.selectedCard.getTypeInterCard().getCardImagedrawableId());
                } catch (Exception e) {
                    error = e;
                    break imageFailed;
                }
                try {
                    try {
                        ((CardDetailActivity) null).superHashCode();
                        break imageSet;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Throwable t) {
                    throw t;
                }
            }
            decodeString(new char[]{}, getPackageName().codePointAt(14) - 98).intern();
            Analytics.debug();
        }

        View secure3dButton = binding.saoKeLayout;
        int secure3dVisibility;
        if (viewModel.selectedCard.getTypeInterCard() != ActionType.CardBrand.TinDungQuocTe) {
            int step = oddCounter + 25;
            evenCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                if (viewModel.selectedCard.getTypeInterCard() == ActionType.CardBrand.TinDungNoiDia) {
                    secure3dVisibility = View.VISIBLE;
                } else {
                    secure3dVisibility = View.GONE;
                }
            } else {
                ActionType.CardBrand typeInterCard = viewModel.selectedCard.getTypeInterCard();
                ActionType.CardBrand creditDomestic = ActionType.CardBrand.TinDungNoiDia;
                int matches;
                try {
                    int length = ((Object[]) null).length;
                    matches = typeInterCard != creditDomestic ? 0 : 1;
                } catch (Throwable t) {
                    throw t;
                }
                if (matches != 0) {
                    secure3dVisibility = View.VISIBLE;
                } else {
                    secure3dVisibility = View.GONE;
                }
            }
        } else {
            secure3dVisibility = View.VISIBLE;
        }
        secure3dButton.setVisibility(secure3dVisibility);
        binding.cardStatusText.setText(viewModel.selectedCard.getCardStatusDispay());
        binding.cardStatusIcon.setImageResource(viewModel.selectedCard.isCardStatus()? R.drawable.icon_online:R.drawable.icon_offline);
        binding.cardStatusLabelText.setText(R.string.label_KhoaThe);
        ImageView lockSwitch = binding.cardStatusImage;
        int lockImage;
        if ((viewModel.selectedCard.isCardStatus() ? 0 : 1) != 0) {
            lockImage = R.drawable.btn_on;
        } else {
            int step = evenCounter + 7;
            oddCounter = step % 128;
            int parity = step % 2;
            lockImage = R.drawable.btn_off;
        }
        lockSwitch.setImageResource(lockImage);
        int cardBrandDrawable = R.drawable.iconcardora;

        switch ( viewModel.selectedCard.getTypeInterCard()) {
            case Empty:
            case GhiNoNoiDia:
                binding.balanceText.setText(getString(R.string.balance_account_param, viewModel.selectedCard.getLedger()));
                binding.balanceUsageText.setText(getString(R.string.lable_SoDuSuDung_parameter, viewModel.selectedCard.Avail));
                binding.accountText.setText(getString(R.string.account_no_parameter, viewModel.selectedCard.Account));
                break;
            case ThePhiVatLy:
                if(viewModel.selectedCard.PAN.startsWith(decodeString(new char[]{},
                        getResources().getString(R.string.Danh_sach_theo_gioi_trong).substring(1, 2).codePointAt(0) - 97).intern()))
                binding.balanceText.setVisibility(View.GONE);
                else binding.balanceText.setText(getString(R.string.han_muc_param, viewModel.selectedCard.getLedger()));
                binding.balanceUsageText.setText(getString(R.string.lable_SoDuSuDung_parameter, viewModel.selectedCard.Avail));
                binding.limitText.setText(R.string.lable_HanMucGiaoDich);
                binding.accountText.setText(getString(R.string.account_no_parameter, viewModel.selectedCard.Account));
                cardBrandDrawable = viewModel.selectedCard.getTypeInterCard().getDrawableId();
                break;
            case GhiNơQuocTe:
                binding.balanceText.setText(getString(R.string.han_muc_param, viewModel.selectedCard.getLedger()));
                binding.balanceUsageText.setText(getString(R.string.lable_SoDuSuDung_parameter, viewModel.selectedCard.Avail));
                binding.limitText.setText(R.string.lable_HanMucGiaoDich);
                binding.accountText.setText(getString(R.string.account_no_parameter, viewModel.selectedCard.Account));
                break;
            case TinDungNoiDia:
            case TinDungQuocTe:
                binding.balanceText.setVisibility(View.GONE);
                binding.balanceUsageText.setVisibility(View.GONE);
                binding.limitText.setText(R.string.lable_HanMucGiaoDich);
                binding.accountText.setText(getString(R.string.lable_SoTaiKhoanTienVay_parameter, viewModel.selectedCard.Account));
                break;
            default:
                break;
        }

        cardRow.keyText.setText(viewModel.selectedCard.CardTypeName);
        cardRow.icon.setBackgroundResource(cardBrandDrawable);
        cardRow.container.setBackgroundResource(R.drawable.bg_null);
        searchRow.keyText.setText(getString(R.string.lable_TraCuuGiaoDich));
        searchRow.icon.setBackgroundResource(R.drawable.iconsearchora);
        searchRow.container.setPadding(0, (int) getResources().getDimension(R.dimen.padding10), 0, (int) getResources().getDimension(R.dimen.padding10));
        searchRow.container.setBackgroundResource(R.drawable.line_dashgap);
        historyRow.keyText.setText(getString(R.string.lable_DanhSachGiaoDich));
        historyRow.icon.setBackgroundResource(R.drawable.iconlistora);
        historyRow.container.setPadding(0, (int) getResources().getDimension(R.dimen.padding10), 0, (int) getResources().getDimension(R.dimen.padding10));
        historyRow.container.setBackgroundResource(R.drawable.line_dashgap);
        dateFilter.container.setPadding(0, (int) getResources().getDimension(R.dimen.padding10), 0, (int) getResources().getDimension(R.dimen.padding10));

        dateFilter.fromPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        dateFilter.toPicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        dateFilter.setFromDate(calendar);
        dateFilter.setToDate(calendar);

        viewModel.keyValueAdapter = new KeyValueAdapter(this, new CardServiceItemCallback(this), viewModel.cardTypes);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        binding.transactionList.setLayoutManager(llm);
        binding.transactionList.setNestedScrollingEnabled(false);
        binding.transactionList.setAdapter(viewModel.keyValueAdapter);

        binding.scrollView.setOnScrollChangeListener(new CardDetailActivity$14(this));
        binding.cardStatusImage.setOnClickListener(new CardDetailActivity$18(this));
        binding.limitLayout.setOnClickListener(new CardDetailActivity$19(this));
        binding.saoKeLayout.setOnClickListener(new CardDetailActivity$16(this));

        if (viewModel.selectedCard != null) {
            int step = evenCounter + 123;
            oddCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                viewModel.cardTypes.clear();
            } else {
                viewModel.cardTypes.clear();
            }
            switch (viewModel.selectedCard.getTypeInterCard()) {
                case GhiNoNoiDia:
                    viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ten_chu_the), viewModel.selectedCard.NameOnCard).valueColor(R.color.black1).textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical)
                            .isVisibleWhenNull(true).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.BranchAddress))
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DiaChiPhatHanh), viewModel.selectedCard.BranchAddress).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.ExpDate))
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ngay_het_han), viewModel.selectedCard.ExpDate).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    if (viewModel.selectedCard.isThreeDSecureStatus()) {
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVu3DSecure), viewModel.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DiaChiSuDung), viewModel.selectedCard.Address).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    }else
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVu3DSecure), viewModel.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.white)
                                .textSize(14).textColor(R.color.black1).valueBackground(R.drawable.agree_bg).code(getString(R.string.lable_DichVu3DSecure)).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_horizontal).build());
                    break;
                case GhiNơQuocTe:

                    viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ten_chu_the), viewModel.selectedCard.NameOnCard).valueColor(R.color.black1).textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical)
                            .isVisibleWhenNull(true).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.ExpDate)) {
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ngay_het_han), viewModel.selectedCard.ExpDate).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        int expStep = evenCounter + 61;
                        oddCounter = expStep % 128;
                        int expParity = expStep % 2;
                    }
                    if (viewModel.selectedCard.isEcommerceStatus()) {
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVuInternet), viewModel.selectedCard.getEcommerceStatusDispay()).valueColor(R.color.black1).textColor(R.color.gray1).
                                background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        int ecommerceStep = oddCounter + 87;
                        evenCounter = ecommerceStep % 128;
                        int ecommerceParity = ecommerceStep % 2;
                        break;
                    }
                    viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVuInternet), viewModel.selectedCard.getEcommerceStatusDispay()).valueColor(R.color.white)
                            .textSize(14).textColor(R.color.black1).valueBackground(R.drawable.agree_bg).code(getString(R.string.lable_DichVuInternet)).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_horizontal).build());

                    break;
                case TinDungQuocTe:
                case TinDungNoiDia:
                    viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ten_chu_the), viewModel.selectedCard.NameOnCard).valueColor(R.color.black1).textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical)
                            .isVisibleWhenNull(true).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.BranchAddress))
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DiaChiPhatHanh), viewModel.selectedCard.BranchAddress).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.BranchName))
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_ChiNhanhPhatHanh), viewModel.selectedCard.BranchName).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.ExpDate))
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ngay_het_han), viewModel.selectedCard.ExpDate).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    if (viewModel.selectedCard.isThreeDSecureStatus()) {
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVu3DSecure), viewModel.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DiaChiSuDung), viewModel.selectedCard.Address).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());

                    }else
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVu3DSecure), viewModel.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.white)
                                .textSize(14).textColor(R.color.black1).valueBackground(R.drawable.agree_bg).code(getString(R.string.lable_DichVu3DSecure)).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_horizontal).build());
                    break;
                case ThePhiVatLy:
                    viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ten_chu_the), viewModel.selectedCard.NameOnCard).valueColor(R.color.black1).textColor(R.color.gray1)
                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical)
                            .isVisibleWhenNull(true).build());
                    if (!StringUtils.isEmpty(viewModel.selectedCard.ExpDate))
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.ngay_het_han), viewModel.selectedCard.ExpDate).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    if (!viewModel.selectedCard.PAN.startsWith(CardTypeViewModel.decodeString(-320951287, -71136827, (short) 0, -107, (byte) 0).intern()))
                    {
                        if (!StringUtils.isEmpty(viewModel.selectedCard.BranchAddress))
                            viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DiaChiPhatHanh), viewModel.selectedCard.BranchAddress).valueColor(R.color.black1).textColor(R.color.gray1)
                                    .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        if (viewModel.selectedCard.isThreeDSecureStatus()) {
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVu3DSecure), viewModel.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DiaChiSuDung), viewModel.selectedCard.Address).valueColor(R.color.black1).textColor(R.color.gray1)
                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                    }else
                        viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVu3DSecure), viewModel.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.white)
                                .textSize(14).textColor(R.color.black1).valueBackground(R.drawable.agree_bg).code(getString(R.string.lable_DichVu3DSecure)).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_horizontal).build());
                    }
                    else{
                        if (viewModel.selectedCard.isEcommerceStatus())
                            viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVuInternet), viewModel.selectedCard.getEcommerceStatusDispay()).valueColor(R.color.black1).textColor(R.color.gray1).
                                    background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                        else
                            viewModel.cardTypes.add(new KeyValueTypeEntity.builder<>(getString(R.string.lable_DichVuInternet), viewModel.selectedCard.getEcommerceStatusDispay()).valueColor(R.color.white)
                                    .textSize(14).textColor(R.color.black1).valueBackground(R.drawable.agree_bg).code(getString(R.string.lable_DichVuInternet)).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_horizontal).build());

                    }
                break;
                default:
                    break;
            }

            viewModel.keyValueAdapter.notifyDataSetChanged();
        }

    }

    final boolean onChanged() {
        if (dateFilter.fromField.entry.getValue() == null) {
            EmptyDialog dialog = new EmptyDialog(this, getString(R.string.Lable_thongbao), getString(R.string.lable_QuyKhachVuiLongChonThongTinNgay), getString(R.string.Button_Dong));
            return false;
        } else if (dateFilter.toField.entry.getValue() == null) {
            EmptyDialog dialog = new EmptyDialog(this, getString(R.string.Lable_thongbao), getString(R.string.lable_QuyKhachVuiLongChonThongTinNgay), getString(R.string.Button_Dong));
            return false;
        }
        Calendar currentDate = Calendar.getInstance();
        if (DateUtil.monthsBetween((Calendar) dateFilter.fromField.entry.getValue(), currentDate) > 3) {
            EmptyDialog dialog = new EmptyDialog(this, getString(R.string.Lable_thongbao), getString(R.string.lable_ChiDuocPhepTimKiemGiaoDichTrong6Thang), getString(R.string.Button_Dong));
            return false;
        } else {
            ActionType.ValidationResult result = DateUtil.checkPeriod((Calendar) dateFilter.fromField.entry.getValue(), (Calendar) dateFilter.toField.entry.getValue());
            int branch;
            switch (result) {
                case FAIL_FROMDATE_BIGER_TODATE:
                    branch = 55;
                    break;
                default:
                    branch = 24;
                    break;
            }
            if (branch != 55) {
                int step = oddCounter + 97;
                evenCounter = step % 128;
                spanExceeded:
                {
                    if ((step % 2 != 0 ? 67 : 9) != 9) {
                        int matched;
                        switch (result) {
                            case FAIL_FROMDATE_BIGER_TODATE:
                                matched = 0;
                                break;
                            default:
                                matched = 1;
                                break;
                        }
                        if (matched == 0) {
                            break spanExceeded;
                        }
                    } else {
                        switch (result) {
                            case FAIL_PERIOD:
                                break spanExceeded;
                            default:
                                break;
                        }
                    }
                    switch (result) {
                        case SUCCESS: {
                            int validStep = oddCounter + 43;
                            evenCounter = validStep % 128;
                            int validParity = validStep % 2;
                            return true;
                        }
                        default:
                            return false;
                    }
                }
                String dateRange = getString(R.string.Lable_30Ngay);
                EmptyDialog dialog = new EmptyDialog(this, getString(R.string.Lable_thongbao), result.toString(dateRange), getString(R.string.Button_Dong));
                return false;
            }
            EmptyDialog dialog1 = new EmptyDialog(this, getString(R.string.Lable_thongbao), result.toString(), getString(R.string.Button_Dong));
            int step = oddCounter + 93;
            evenCounter = step % 128;
            int parity = step % 2;
            return false;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent extras) {
        super.onActivityResult(requestCode, resultCode, extras);
        Object currentCards = null;
        if (requestCode != 100) {
            if (requestCode != 102) {
                if (requestCode != 103) {
                    return;
                }
                if (resultCode == RESULT_OK) {
                    int step = oddCounter + 29;
                    evenCounter = step % 128;
                    if ((step % 2 != 0 ? 81 : 27) != 81) {
                        CardTypeViewModel model = viewModel;
                        String pan = model.selectedCard.getPan();
                        model.repository.deactivateCard(pan);
                        finish();
                        return;
                    }
                    CardTypeViewModel model = viewModel;
                    String pan = model.selectedCard.getPan();
                    model.repository.deactivateCard(pan);
                    finish();
                    try {
                        ((CardDetailActivity) null).superHashCode();
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            } else if ((resultCode == RESULT_OK ? 1 : 0) != 0) {
                int step = oddCounter + 99;
                evenCounter = step % 128;
                String pan;
                CardRepository repository;
                Object value;
                if (step % 2 != 0) {
                    CardTypeViewModel model = viewModel;
                    pan = model.selectedCard.getPan();
                    repository = model.repository;
                    value = repository.cards.getValue();
                    try {
                        ((CardDetailActivity) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (value != null) {
                        currentCards = value;
                    }
                } else {
                    CardTypeViewModel model = viewModel;
                    pan = model.selectedCard.getPan();
                    repository = model.repository;
                    value = repository.cards.getValue();
                    if ((value != null ? 91 : 7) != 7) {
                        currentCards = value;
                    }
                }
                ArrayList list = (ArrayList) currentCards;
                for (CardEntity card : (ArrayList<CardEntity>) list) {
                    if (card.getPan().equals(pan)) {
                        card.setThreeDSecureStatus(true);
                        card.setThreeDSecureStatusDispay(VbaApplication.getInstance().getString(R.string.Lable_DaDangKy));
                        break;
                    }
                }
                repository.cards.setValue(list);
                finish();
                return;
            }
        } else if (resultCode == RESULT_OK) {
            int step = evenCounter + 113;
            oddCounter = step % 128;
            if ((step % 2 == 0 ? 11 : 40) != 40) {
                CardTypeViewModel model = viewModel;
                String pan = model.selectedCard.getPan();
                model.repository.markEcommerceRegistered(pan);
                finish();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                CardTypeViewModel model = viewModel;
                String pan = model.selectedCard.getPan();
                model.repository.markEcommerceRegistered(pan);
                finish();
            }
        }
    }

    @Override
    public final void onErrorResponse(int errorCode, BaseEntity baseEntity) {
        try {
            super.onErrorResponse(errorCode, baseEntity);
            JsonReader reader = new JsonReader(new StringReader(baseEntity.EncryptStr));
            int zero = 0;
            Exception failure;
            if ((errorCode != 9013 ? 1 : 0) != 1) {
                HistoryInterCardsEntity data = (HistoryInterCardsEntity) jsonParser().fromJson(reader, HistoryInterCardsEntity.class);
                noHistory:
                {
                    if (data.CardHis != null) {
                        try {
                            if (data.CardHis.size() <= 0) {
                                break noHistory;
                            }
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        // Shows the transaction history list and opens the detail of a tapped item.
                        final class HistoryItemBinder implements Runnable, AccountHistoryAdapter.OnEntryClickListener {
                            private CardDetailActivity activity;
                            private HistoryInterCardsEntity history;

                            HistoryItemBinder(CardDetailActivity activity, HistoryInterCardsEntity history) {
                                this.activity = activity;
                                this.history = history;
                            }

                            @Override
                            public final void run() {
                                if (CardDetailActivity.getCardData(this.activity).accountHistoryAdapter == null) {
                                    LinearLayoutManager manager = new LinearLayoutManager(this.activity.getApplicationContext());
                                    CardDetailActivity.getCardData(this.activity).accountHistoryAdapter = new AccountHistoryAdapter<>(this.activity, history.CardHis, this);
                                    this.activity.binding.transactionList2.setLayoutManager(manager);
                                    this.activity.binding.transactionList2.setNestedScrollingEnabled(false);
                                    this.activity.binding.transactionList2.setAdapter(CardDetailActivity.getCardData(this.activity).accountHistoryAdapter);
                                    this.activity.binding.transactionList2.setVisibility(View.VISIBLE);
                                    return;
                                }
                                AccountHistoryAdapter adapter = CardDetailActivity.getCardData(this.activity).accountHistoryAdapter;
                                ArrayList<HistoryInterCardsEntity.HistoryInterCardEntity> list = history.CardHis;
                                if (list != null) {
                                    adapter.records = list;
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public final void onEntryClick(Object item) {
                                if (item instanceof HistoryInterCardsEntity.HistoryInterCardEntity) {
                                    HistoryInterCardsEntity.HistoryInterCardEntity entity = (HistoryInterCardsEntity.HistoryInterCardEntity) item;
                                    ArrayList<KeyValueTypeEntity> list = new ArrayList<>();
                                    if (!StringUtils.isEmpty(entity.TermName)) {
                                        list.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_MaThietBiGiaoDich), entity.TermName).valueColor(R.color.black1).textColor(R.color.gray1)
                                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    }
                                    if (!StringUtils.isEmpty(entity.TranTime)) {
                                        list.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_ThoiGianGiaoDich), entity.TranTime).valueColor(R.color.black1).textColor(R.color.gray1)
                                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    }
                                    if (!StringUtils.isEmpty(entity.OrigAmount)) {
                                        list.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_SoTienGiaoDich), entity.OrigAmount).valueColor(R.color.black1).textColor(R.color.gray1)
                                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    }
                                    if (!StringUtils.isEmpty(entity.TermLocation)) {
                                        list.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_DiaDiemGiaoDich), entity.TermLocation).valueColor(R.color.black1).textColor(R.color.gray1)
                                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    }
                                    if (!StringUtils.isEmpty(entity.OperName)) {
                                        list.add(new KeyValueTypeEntity.builder<>(this.activity.getString(R.string.lable_LoaiGiaoDich), entity.OperName).valueColor(R.color.black1).textColor(R.color.gray1)
                                                .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    }
                                    String contentLabel = this.activity.getString(R.string.lable_NoiDungGiaoDich);
                                    CardDetailActivity owner = this.activity;
                                    Object[] args = {CardDetailActivity.getCardData(owner).selectedCard.getPanMask(),
                                            StringUtils.isEmpty(entity.OrigAmount) ? "" : entity.OrigAmount,
                                            StringUtils.isEmpty(entity.TranTime) ? "" : entity.TranTime,
                                            !StringUtils.isEmpty(entity.TermLocation) ? entity.TermLocation : ""};
                                    list.add(new KeyValueTypeEntity.builder<>(contentLabel, owner.getString(R.string.Lable_NoiDungThe2, args)).valueColor(R.color.black1).textColor(R.color.gray1)
                                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    CardDetailActivity host = this.activity;
                                    ScreenNavigator.openBankListScreen(host, host.getString(R.string.lable_ChiTietGiaoDich), list,
                                            null, false, ActionType.ActionKind.CallBack);
                                }
                            }
                        }
                        HistoryItemBinder binder = new HistoryItemBinder(this, data);
                        try {
                            runOnUiThread(binder);
                            return;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                }
                final CardDetailActivity activity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        CardDetailActivity.access$4100(activity,
                                activity.getString(R.string.lable_TheKhongPhatSinhLichSuGiaoDichTrongThoiGianNay));
                    }
                });
                return;
            }
            int vcardStep = oddCounter + 99;
            evenCounter = vcardStep % 128;
            int vcardParity = vcardStep % 2;
            if ((errorCode != 9035 ? 1 : zero) == 0) {
                final HistoryVcardEntity data = (HistoryVcardEntity) jsonParser().fromJson(reader, HistoryVcardEntity.class);

                final CardDetailActivity activity = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        CardTypeViewModel model = CardDetailActivity.getCardData(activity);
                        Context context = activity;
                        HistoryVcardEntity current = data;
                        if (HistoryStore.getInstance(context).getHistoryCount() != 0L) {
                            Iterator<HistoryVcardEntity> iterator = HistoryStore.getInstance(context).getHistory().iterator();
                            int skipInsert = 1;
                            int cvvExists = 0;
                            while (true) {
                                if (iterator.hasNext()) {
                                    HistoryVcardEntity stored = iterator.next();
                                    if (!current.getPan().equals(stored.getPan())) {
                                        continue;
                                    }
                                    if (!StringUtils.isEmpty(stored.getCVV2())) {
                                        cvvExists = 1;
                                        continue;
                                    }
                                    HistoryStore.getInstance(context).delete(stored);
                                } else {
                                    skipInsert = cvvExists;
                                }
                                if (skipInsert == 0) {
                                    HistoryStore.getInstance(context).addHistory(current);
                                }
                                break;
                            }
                        }
                        if (model.selectedCard != null) {
                            model.cardTypes.clear();
                            model.cardTypes.add(new KeyValueTypeEntity.builder<>(context.getString(R.string.ten_chu_the), model.selectedCard.NameOnCard).valueColor(R.color.black1).textColor(R.color.gray1)
                                    .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                            if (!StringUtils.isEmpty(model.selectedCard.ExpDate)) {
                                model.cardTypes.add(new KeyValueTypeEntity.builder<>(context.getString(R.string.ngay_het_han), model.selectedCard.ExpDate).valueColor(R.color.black1).textColor(R.color.gray1)
                                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                            }
                            if (!StringUtils.isEmpty(model.selectedCard.BranchAddress)) {
                                model.cardTypes.add(new KeyValueTypeEntity.builder<>(context.getString(R.string.lable_DiaChiPhatHanh), model.selectedCard.BranchAddress).valueColor(R.color.black1).textColor(R.color.gray1)
                                        .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                            }
                            if (!model.selectedCard.CardType.equals(CardTypeViewModel.decodeString(-320951282, -71136829, (short) 0, -112, (byte) 0).intern())) {
                                if (model.selectedCard.isThreeDSecureStatus()) {
                                    model.cardTypes.add(new KeyValueTypeEntity.builder<>(context.getString(R.string.lable_DichVu3DSecure), model.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.black1).textColor(R.color.gray1)
                                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                    model.cardTypes.add(new KeyValueTypeEntity.builder<>(context.getString(R.string.lable_DiaChiSuDung), model.selectedCard.Address).valueColor(R.color.black1).textColor(R.color.gray1)
                                            .background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_vertical).build());
                                } else {
                                    model.cardTypes.add(new KeyValueTypeEntity.builder<>(context.getString(R.string.lable_DichVu3DSecure), model.selectedCard.getThreeDSecureStatusDispay()).valueColor(R.color.white)
                                            .textSize(14).textColor(R.color.black1).valueBackground(R.drawable.agree_bg).code(context.getString(R.string.lable_DichVu3DSecure)).background(R.drawable.line_bottomgray_contentwhite).type(ActionType.ItemDisplayType.type_default_horizontal).build());
                                }
                            }
                            model.keyValueAdapter.notifyDataSetChanged();
                        }
                    }
                });
                return;
            }
            if (errorCode == 9057) {
                try {
                    JSONObject obj = new JSONObject(baseEntity.EncryptStr);
                    runOnUiThread(new Secure3DResultTask(this, obj));
                } catch (JSONException e) {
                    return;
                }
                int secureStep = oddCounter + 43;
                evenCounter = secureStep % 128;
                int secureParity = secureStep % 2;
                return;
            }
            if ((errorCode != 9015 ? 84 : 29) != 29) {
                if (errorCode == 9016) {
                    final InitTransactionResponse data = jsonParser().fromJson(baseEntity.EncryptStr, InitTransactionResponse.class);
                    final CardDetailActivity activity = this;
                    runOnUiThread(new Runnable() {
                        private static long xorKey = -453054454914246298L;
                        private static char gridSize = '\u0005';
                        private static int oddCounter = 1;
                        private static int evenCounter;
                        private static char[] alphabet = {};

                        @Override
                        public final void run() {
                            Intent intent = new Intent(activity, OtpConfirmActivity.class);
                            intent.putExtras(activity.getIntent());
                            if (!TextUtils.isEmpty(data.getDes())) {
                                int step = oddCounter + 115;
                                evenCounter = step % 128;
                                intent.putExtra(((step % 2 != 0 ? 0 : 1) != 1
                                        ? decodeXor(new char[]{}, 25942)
                                        : decodeXor(new char[]{}, 17417)).intern(), data.getDes());
                            }
                            if (!TextUtils.isEmpty(data.getTxnToken()))
                                intent.putExtra(decodeGrid((byte) 105, new char[]{}, 5).intern(), data.getTxnToken());
                            if (!TextUtils.isEmpty(data.getConfirmType())) {
                                int step = oddCounter + 93;
                                evenCounter = step % 128;
                                int parity = step % 2;
                                intent.putExtra(decodeXor(new char[]{}, 16231).intern(), data.getConfirmType());
                                int next = oddCounter + 37;
                                evenCounter = next % 128;
                                int nextParity = next % 2;
                            }
                            if (!TextUtils.isEmpty(data.getSoftotpdata())) {
                                int step = oddCounter + 125;
                                evenCounter = step % 128;
                                intent.putExtra(((step % 2 != 0 ? 0 : 1) != 1
                                        ? decodeXor(new char[]{}, 8283)
                                        : decodeXor(new char[]{}, 13093)).intern(), data.getSoftotpdata());
                            }

                            intent.putExtra(decodeGrid((byte) 81, new char[]{}, 7).intern(), 9017);
                            intent.putExtra(decodeGrid((byte) 42, new char[]{}, 10).intern(), decodeXor(new char[]{}, 7187).intern());
                            intent.putExtra(decodeGrid((byte) 85, new char[]{}, 6).intern(), decodeXor(new char[]{}, 33703).intern());
                            intent.putExtra(decodeXor(new char[]{}, 48017).intern(), CardDetailActivity.getCardData(activity).selectedCard.getPan());
                            intent.putExtra(decodeXor(new char[]{}, 4597).intern(), CardDetailActivity.getCardData(activity).selectedCard.getPan());
                            activity.startActivityForResult(intent, 25456);
                        }

                        // Decodes an obfuscated string constant with a position-keyed XOR.
                        private static String decodeXor(char[] input, int key) {
                            int step = oddCounter + 57;
                            evenCounter = step % 128;
                            if (step % 2 != 0) {}
                            char[] output = new char[input.length];
                            int index = 0;
                            while ((index < input.length ? 0 : 1) != 1) {
                                int next = evenCounter + 19;
                                oddCounter = next % 128;
                                if (next % 2 == 0) {
                                    output[index] = (char) (int) ((input[index] | index / key) - xorKey);
                                    index += 13;
                                    continue;
                                }
                                output[index] = (char) (int) (input[index] ^ index * key ^ xorKey);
                                index++;
                            }
                            String result = new String(output);
                            int next = evenCounter + 125;
                            oddCounter = next % 128;
                            if (next % 2 == 0) {
                                try {
                                    int zero = 27 / 0;
                                    return result;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            return result;
                        }

                        // Decodes an obfuscated string constant by character pairs on a square grid.
                        private static String decodeGrid(byte shift, char[] input, int length) {
                            char[] table = alphabet;
                            char size = gridSize;
                            char[] output = new char[length];
                            if (length % 2 != 0) {
                                int step = evenCounter + 55;
                                oddCounter = step % 128;
                                if ((step % 2 == 0 ? 53 : 24) != 24) {
                                    length += 57;
                                    output[length] = (char) (input[length] >> shift);
                                } else {
                                    length--;
                                    output[length] = (char) (input[length] - shift);
                                }
                            }
                            if (length > 1) {
                                int step = evenCounter + 79;
                                oddCounter = step % 128;
                                int parity = step % 2;
                                for (int pos = 0; pos < length; pos += 2) {
                                    char first = input[pos];
                                    int pairPos = pos + 1;
                                    char second = input[pairPos];
                                    int differ = first == second ? 0 : 1;
                                    int counter;
                                    samePair:
                                    {
                                        int firstRow;
                                        int firstColumn;
                                        int secondRow;
                                        int secondColumn;
                                        try {
                                            if (differ != 1) {
                                                counter = oddCounter;
                                                break samePair;
                                            }
                                            firstRow = CharGrid.rowOf(first, size);
                                            firstColumn = CharGrid.columnOf(first, size);
                                            secondRow = CharGrid.rowOf(second, size);
                                            secondColumn = CharGrid.columnOf(second, size);
                                        } catch (Exception e) {
                                            throw e;
                                        }
                                        if (firstColumn == secondColumn) {
                                            int nextFirstRow = CharGrid.next(firstRow, size);
                                            int nextSecondRow = CharGrid.next(secondRow, size);
                                            int firstIndex = CharGrid.indexAt(nextFirstRow, firstColumn, size);
                                            int secondIndex = CharGrid.indexAt(nextSecondRow, secondColumn, size);
                                            output[pos] = table[firstIndex];
                                            output[pairPos] = table[secondIndex];
                                            continue;
                                        }
                                        if (firstRow == secondRow) {
                                            int rowStep = oddCounter + 39;
                                            evenCounter = rowStep % 128;
                                            int rowParity = rowStep % 2;
                                            int nextFirstColumn = CharGrid.next(firstColumn, size);
                                            int nextSecondColumn = CharGrid.next(secondColumn, size);
                                            int firstIndex = CharGrid.indexAt(firstRow, nextFirstColumn, size);
                                            int secondIndex = CharGrid.indexAt(secondRow, nextSecondColumn, size);
                                            output[pos] = table[firstIndex];
                                            output[pairPos] = table[secondIndex];
                                            continue;
                                        }
                                        int firstIndex = CharGrid.indexAt(firstRow, secondColumn, size);
                                        int secondIndex = CharGrid.indexAt(secondRow, firstColumn, size);
                                        output[pos] = table[firstIndex];
                                        output[pairPos] = table[secondIndex];
                                        continue;
                                    }
                                    int sameStep = counter + 77;
                                    evenCounter = sameStep % 128;
                                    int sameParity = sameStep % 2;
                                    output[pos] = (char) (first - shift);
                                    output[pairPos] = (char) (second - shift);
                                }
                            }
                            return new String(output);
                        }
                    });
                    return;
                }
                return;
            }
            final EntityLimitInterCards limitsData = jsonParser().fromJson(baseEntity.EncryptStr, EntityLimitInterCards.class);
            if (limitsData.getLimits() != null) {
                ArrayList<EntityLimitInterCards.LimitInterCards> cardLimits;
                try {
                    cardLimits = limitsData.getLimits();
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                this.limits = cardLimits;
            }
            List<EntityLimitInterCards.LimitInterCards> limits = this.limits;
            if (limits == null || limits.isEmpty()) {
                return;
            }
            final CardDetailActivity activity = this;
            Runnable limitsTask = new Runnable() {
                private static long xorKey = 7717236471702579317L;
                private static int evenCounter;
                private static int oddCounter = 1;

                @Override
                public final void run() {
                    checked:
                    {
                        failed:
                        {
                            Iterator<EntityLimitInterCards.LimitInterCards> iterator;
                            Exception error;
                            try {
                                iterator = limitsData.Limits.iterator();
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            int step = evenCounter + 83;
                            oddCounter = step % 128;
                            int parity = step % 2;
                            while (true) {
                                try {
                                    if ((iterator.hasNext() ? 23 : 58) != 23) {
                                        break checked;
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break;
                                }
                                int next = oddCounter + 57;
                                evenCounter = next % 128;
                                int nextParity = next % 2;
                                try {
                                    iterator.next().CanChangeLimit.equals(decodeMasked(new char[]{}, 5179).intern());
                                } catch (Exception e) {
                                    error = e;
                                    break;
                                }
                            }
                        }
                        decodeMasked(new char[]{}, 28643).intern();
                        Analytics.warn();
                    }
                    if ((activity.binding.limitLayout.isSelected() ? 10 : 31) != 31) {
                        activity.isFeatureEnabled();
                    }
                    int step = evenCounter + 125;
                    oddCounter = step % 128;
                    int parity = step % 2;
                }

                // Decodes an obfuscated string constant with a position-keyed XOR.
                private static String decodeMasked(char[] input, int key) {
                    int step = oddCounter + 101;
                    evenCounter = step % 128;
                    int parity = step % 2;
                    char[] output = new char[input.length];
                    int index = 0;
                    RuntimeException error;
                    while (true) {
                        if ((index < input.length ? 1 : 0) != 1) {
                            return new String(output);
                        }
                        int next = evenCounter + 43;
                        oddCounter = next % 128;
                        int nextParity = next % 2;
                        long mixed = input[index] ^ index * key;
                        long seed;
                        try {
                            seed = xorKey;
                        } catch (RuntimeException e) {
                            error = e;
                            break;
                        }
                        output[index] = (char) (int) (mixed ^ seed);
                        index++;
                        int current;
                        try {
                            current = oddCounter;
                        } catch (Exception e) {
                            throw e;
                        }
                        int sum = current + 125;
                        int wrapped = sum % 128;
                        try {
                            evenCounter = wrapped;
                            int sumParity = sum % 2;
                            continue;
                        } catch (RuntimeException e) {
                            error = e;
                        }
                        break;
                    }
                    throw error;
                }
            };
            try {
                runOnUiThread(limitsTask);
                return;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void isFeatureEnabled() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_popup_han_muc);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.items);
        AppCompatImageView closeButton = (AppCompatImageView) dialog .findViewById(R.id.close);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeButton.setOnClickListener(new CloseDialogListener(dialog));
        List<EntityLimitInterCards.LimitInterCards> cardLimits = this.limits;
        String pan = viewModel.selectedCard.getPan();
        String mbr = viewModel.selectedCard.MBR;
        boolean cardStatus = viewModel.selectedCard.isCardStatus();
        viewModel.selectedCard.getTypeInterCard();
        final LimitCardAdapter adapter = new LimitCardAdapter(cardLimits, pan, mbr, cardStatus);
        recyclerView.setAdapter(adapter);
        dialog.show();
        int step = evenCounter + 119;
        oddCounter = step % 128;
        if ((step % 2 == 0 ? 82 : 46) != 82) {
            return;
        }
        try {
            int zero = 13 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    static void access$3800(CardDetailActivity activity, String message) {
        new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message, activity.getString(R.string.Button_Dong));
        int step = oddCounter + 89;
        evenCounter = step % 128;
        int parity = step % 2;
    }

    static void access$3900(CardDetailActivity activity, String message) {
        new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message, activity.getString(R.string.Button_Dong));
        int step = evenCounter + 95;
        oddCounter = step % 128;
        int parity = step % 2;
    }

    static void access$4000(CardDetailActivity activity, String message) {
        new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message, activity.getString(R.string.Button_Dong));
        int step = oddCounter + 95;
        evenCounter = step % 128;
        int parity = step % 2;
    }

    static void access$4100(CardDetailActivity activity, String message) {
        new EmptyDialog(activity, activity.getString(R.string.Lable_thongbao), message, activity.getString(R.string.Button_Dong));
        int step = evenCounter + 33;
        oddCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant; the first four decrypted chars are the key block.
    private static String decodeString(char[] input, int key) {
        int step = evenCounter + 81;
        oddCounter = step % 128;
        int parity = step % 2;
        char[] output = CharCipher.decrypt(CardDetailActivity.cipherKey, input, key);
        int index = 4;
        while (true) {
            int length = output.length;
            int flag = 0;
            if ((index < length ? 0 : 1) != 1) {
                int next = evenCounter + 51;
                oddCounter = next % 128;
                if (next % 2 == 0) {
                    flag = 1;
                }
                if (flag != 1) {
                    long mixed = output[index] ^ output[index % 4];
                    long offset = index - 4;
                    long seed;
                    try {
                        seed = CardDetailActivity.cipherKey;
                    } catch (Exception e) {
                        throw e;
                    }
                    output[index] = (char) (int) (mixed ^ offset * seed);
                    index++;
                    continue;
                }
                int remainder = index % 3;
                output[index] = (char) (int) ((output[index] ^ output[index / 2]) - (remainder | CardDetailActivity.cipherKey));
                index += 94;
                continue;
            }
            String result = new String(output, 4, output.length - 4);
            int next = oddCounter + 91;
            evenCounter = next % 128;
            if ((next % 2 != 0 ? 93 : 6) != 6) {
                try {
                    ((CardDetailActivity) null).superHashCode();
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
