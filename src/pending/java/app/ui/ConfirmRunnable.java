package app.ui;

import android.view.View;

import com.brarador.Agribank3g.R;
import com.brarador.agribank3g.entity.BaseEntity;
import com.brarador.agribank3g.entity.EntitySaoKeThe;
import com.brarador.agribank3g.entity.response.InitTransactionResponse;
import com.google.gson.GsonBuilder;

final class ConfirmRunnable implements Runnable {
    final PayeeTransferActivity owner;
    private BaseEntity entity;
    private InitTransactionResponse response;

    ConfirmRunnable(PayeeTransferActivity bu, BaseEntity baseEntity, InitTransactionResponse initTransactionResponse) {
        this.owner = bu;
        this.entity = baseEntity;
        this.response = initTransactionResponse;
    }

    @Override
    public final void run() {
        if (this.owner.configModel == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.disableHtmlEscaping();
            this.owner.configModel = builder.create();
        }
        final EntitySaoKeThe card = this.owner.configModel.fromJson(entity.EncryptStr, EntitySaoKeThe.class);
        if (this.owner.loadingDialog == null) {
            this.owner.loadingDialog = new NoticeDialog(this.owner);
        }
        NoticeDialog positiveButton = this.owner.loadingDialog.reset().setMessage(response.getDes());
        positiveButton.setPositiveButton(positiveButton.getContext().getString(R.string.agree), new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                owner.LinPaymentInformation.setVisibility(8);
                owner.items.setVisibility(8);
                card.CardHis = null;
                PayeeTransferActivity.access$4600(owner, null);
                PayeeTransferActivity.access$5100(owner, null);
                PayeeTransferActivity.access$4300(owner, null);
                PayeeTransferActivity.access$3400(owner, null);
                PayeeTransferActivity.access$3700(owner, null);
                PayeeTransferActivity.access$3600(owner, null);
                PayeeTransferActivity.access$4700(owner, null);
                if (owner.loadingDialog == null) {
                    owner.loadingDialog = new NoticeDialog(owner);
                }
                owner.loadingDialog.dismiss();
            }
        });
        positiveButton.setCancelable(false);
        positiveButton.setCanceledOnTouchOutside(false);
    }
}
