package app.ui;

import android.content.Intent;
import android.view.View;

import com.brarador.Agribank3g.R;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;

final class FriendClickListener implements ContactAdapter.SelectionListener {

    private FriendsFragment owner;

    FriendClickListener(FriendsFragment fragment) {
        owner = fragment;
    }

    @Override
    public final void onItemSelected(ChatMessage contact) {
        if (owner.getActivity() instanceof SelectFriendActivity) {
            ((SelectFriendActivity) owner.getActivity()).toggleReceiver(contact);
        } else if (owner.getActivity() instanceof FriendSyncActivity) {
            Intent intent = new Intent(owner.getContext(), FriendDetailActivity.class);
            String key = decode((byte) 4, new char[]{}, 4).intern();
            AppUtils appUtils = AppUtils.getInstance();
            if (appUtils.store == null) {
                appUtils.store = new GsonBuilder().create();
            }
            owner.startActivity(intent.putExtra(key,
                    contact == null ? appUtils.store.toJson(JsonNull.INSTANCE) : appUtils.store.toJson(contact, contact.getClass())));
        }
    }

    @Override
    public final void onEmptyStateChanged(boolean isEmpty) {
        owner.empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        if (owner.getActivity() != null && owner.getActivity() instanceof SelectFriendActivity) {
            ((SelectFriendActivity)owner.getActivity()).showChoosing(isEmpty);
        }
        owner.syncEmpty.setVisibility(View.GONE);
        owner.textEmpty.setText(R.string.friend_searching_empty);
    }

    @Override
    public int getSelectedCount() {
        if (owner.getActivity() instanceof SelectFriendActivity) {
            // Đếm list bạn được chọn khi ở màn hình chọn người nhận
            return ((SelectFriendActivity) owner.getActivity()).selectedReceivers.size();
        }
        return 0;
    }

    // Decodes an obfuscated string constant with a pair-wise table cipher
    private static char[] cipherTable={};private static char shiftKey='\u0002';private static String decode(byte mask,char[] data,int len){char[]table=cipherTable;char sk=shiftKey;char[] ret=new char[len];if(len%2!=0){ret[len-1]=(char)(data[len-1]-mask);len--;}if(len>1){for(int i=0;i<len;i+=2){char a=data[i],b=data[i+1];if(a==b){ret[i]=(char)(a-mask);ret[i+1]=(char)(b-mask);}else{int aa=CharCipher.rowOf(a,sk),ae=CharCipher.columnOf(a,sk);int ba=CharCipher.rowOf(b,sk),be=CharCipher.columnOf(b,sk);if(ae==be){int ua=CharCipher.shift(aa,sk);int ub=CharCipher.shift(ba,sk);int va=CharCipher.cellIndex(ua,ae,sk);int vb=CharCipher.cellIndex(ub,be,sk);ret[i]=table[va];ret[i+1]=table[vb];}else if(aa==ba){int ea=CharCipher.shift(ae,sk);int eb=CharCipher.shift(be,sk);int fa=CharCipher.cellIndex(aa,ea,sk);int fb=CharCipher.cellIndex(ba,eb,sk);ret[i]=table[fa];ret[i+1]=table[fb];}else{int ca=CharCipher.cellIndex(aa,be,sk);int cb=CharCipher.cellIndex(ba,ae,sk);ret[i]=table[ca];ret[i+1]=table[cb];}}}}return new String(ret);}
}
