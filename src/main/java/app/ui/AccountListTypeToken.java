/*
 * Declares the generic List<AccountEntity> type so Gson can rebuild the account list.
 */
package app.ui;

import com.brarador.agribank3g.entity.AccountEntity;

import java.util.List;
import com.google.gson.reflect.TypeToken;

final class AccountListTypeToken extends TypeToken<List<AccountEntity>> {
    AccountListTypeToken() {
    }
}
