package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BrowserViewClient extends WebViewClient
{
    private BrowserActivity2 activity;
    private static char decodeCharKey = '\u0005';
    private static int stateC = 0;
    private static int stateD = 1;
    private static char[] decodeTable = {};

    BrowserViewClient(final BrowserActivity2 activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        int itn = url.endsWith((decodeString((byte) 30, new char[0], 6)).intern()) ? 26 : 95;
        boolean b = true;
        if (itn != 26 ) {
            if (url.startsWith( (decodeString((byte) 48, new char[0], 4)).intern() ) == true) {
                final Intent intent = new Intent( (decodeString((byte) 88, new char[0], 26)).intern(), Uri.parse(url));
                this.activity.startActivity(intent);
                webView.reload();
                stateC = (stateD + 65) % 128;
                if(((stateD + 65) % 2 != 0 ? 72 : 96) != 96)
                {
                try {
                    Object[] objArr = (Object[])null;
                    int length = objArr.length;
                    return true;
                } catch (final Throwable t) {
                    throw t;
                }
                }
                return true;
            }
            if (url.startsWith((decodeString((byte) 75, new char[0], 7)).intern()) == true) {
                final Intent intent2 = new Intent((decodeString((byte) 47, new char[0], 28)).intern(), Uri.parse(url));
                this.activity.startActivity(intent2);
                return true;
            }
            this.activity.webs.loadUrl(url);
            this.activity.runOnUiThread( new ProfileRefreshRunnable(this.activity) );
            stateC = (stateD + 121) % 128;
            return true;
        }else{
            stateC = (stateD + 57) % 128;
            if((stateD + 57) % 2 != 0){
                this.activity.finish();
                b = false;
            }else{
                this.activity.finish();
            }
        }
        return b;
    }

    @Override
    public final void onPageFinished(final WebView wb, final String url) {
        super.onPageFinished(wb, url);
        this.activity.runOnUiThread(new ProfileLoadRunnable(this.activity));
        if(( this.activity.url != null ? 11 : 63) != 63){
            stateD = (stateC + 59) % 128;
            if(((stateC + 59) % 2 == 0 ? 58 : 3) != 58){
                if (!this.activity.url.equals(url)) {
                    return;
                }
            }else{
                final boolean equals = this.activity.url.equals(url);
                int i = 0 / 0;
                if (!equals) {
                    return;
                }
            }
            stateC = (stateD + 27) % 128;
            if((stateD + 27) % 2 != 0){
                this.activity.webs.clearHistory();
                int length = ((Object[]) null).length;
            }else{
                this.activity.webs.clearHistory();
            }
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {

        stateD = (stateC+83)%128;
        super.onPageStarted(webView, url, bitmap);
        stateD = (stateC+81)%128;
        if((stateC+81) % 2 == 0) {
            Object[] objArr = (Object[])null;
            try {
                int length = objArr.length;
            } catch ( Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void doUpdateVisitedHistory(final  WebView webView, final String url, final boolean isReload) {
        byte byterror = -40;
        stateD = (stateC + 119) % 128;
        l1: {
            if((stateC + 119) % 2 == 0
                    ? url.endsWith((decodeString((byte) (byterror + 94), new char[0], 2)).intern())
                    : url.endsWith((decodeString((byte) (byterror + 78), new char[0], 2)).intern())) {
                stateD = (stateC + 115) %128;
                boolean odd = ((stateC + 115)%2 == 0 ? false : true);
                try {
                    if( odd !=true ){
                        this.activity.webs.scrollTo(0, 1);
                    }else{
                        this.activity.webs.scrollTo(0, 0);
                    }
                } catch (Exception e) {
                    break l1;
                }
                stateD = (stateC + 65) % 128;
            }
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
        stateD = (stateC+107)%128;
    }

    private static String decodeString(byte byError, char[] chars, int count) {
        char[] table = decodeTable;
        char key = decodeCharKey;
        char[] result = new char[count];
        int index = 1;
        if (count % 2 != 0) {
            stateD = (stateC+11)%128;
            count--;
            result[count] = (char) (chars[count] - byError);
        }
        if (count > 1) {
            stateD = (stateC+39)%128;
            if((stateC+39)%2 != 0){
                index=0;
            }
            while (((index < count) ? 93 : 66) != 66 ) {
                char first = chars[index];
                int next = index + 1;
                char second = chars[next];
                if((first == second ? 12 : 72) == 12){
                    result[index] = (char)(first - byError);
                    result[next] = (char)(second - byError);
                }else{
                    int row1 = CharCipher.rowOf(first, key);
                    int col1 = CharCipher.columnOf(first, key);
                    int row2 = CharCipher.rowOf(second, key);
                    int col2 = CharCipher.columnOf(second, key);
                    if ((col1 == col2)) {
                        int shifted1 = CharCipher.shift(row1, key);
                        int shifted2 = CharCipher.shift(row2, key);
                        int cell1 = CharCipher.cellIndex(shifted1, col1, key);
                        int cell2 = CharCipher.cellIndex(shifted2, col2, key);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                    }else if((row1 == row2 ? 81 : 33) == 81){
                        int shifted1 = CharCipher.shift(col1, key);
                        int shifted2 = CharCipher.shift(col2, key);
                        int cell1 = CharCipher.cellIndex(row1, shifted1, key);
                        int cell2 = CharCipher.cellIndex(row2, shifted2, key);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                        stateD = (stateC+57)%128;
                    }else{
                        int cell1 = CharCipher.cellIndex(row1, col2, key);
                        int cell2 = CharCipher.cellIndex(row2, col1, key);
                        result[index] = table[cell1];
                        result[next] = table[cell2];
                    }
                }
                index += 2;
            }
        }
        return new String(result);
    }

    @Override
    public final void onLoadResource(final WebView webView, final String url) {
        stateC= (stateD+75)%128;
    }



}
