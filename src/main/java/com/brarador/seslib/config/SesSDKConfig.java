package com.brarador.seslib.config;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import app.ui.AppSettings3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ui.LicenseManager;
import app.ui.SuggestActivity;

public final class SesSDKConfig {

    private static SesSDKConfig instance;
    public static final Companion Companion = new Companion(null);
    private final Builder builder;

    public final String getLicense() {
        return builder.getLicenseKey$SES_release();
    }

    public final Builder getBuilder() {
        return builder;
    }

    private SesSDKConfig(Builder builder) {
        this.builder = builder;
        instance = this;
    }

    public /* synthetic */ SesSDKConfig(Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
    }

    public static final Builder build(Context context) {
        return Companion.build(context);
    }

    public static final SesSDKConfig getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private static char[] cipherChars = {};

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final SesSDKConfig access$newInstance(Companion companion, Builder builder) {
            return companion.newInstance(builder);
        }

        public final Builder build(Context context) {
            Intrinsics.checkParameterIsNotNull(context, decodeString(false, new int[]{}, new byte[]{}).intern());
            return new Builder(context);
        }

        private final SesSDKConfig newInstance(Builder builder) {
            SesSDKConfig.instance = new SesSDKConfig(builder, null);
            SesSDKConfig config = SesSDKConfig.instance;
            if (config == null) {
                Intrinsics.throwNpe();
            }
            return config;
        }

        public final SesSDKConfig getInstance() {
            if (SesSDKConfig.instance != null) {
                SesSDKConfig config = SesSDKConfig.instance;
                if (config == null) {
                    Intrinsics.throwNpe();
                }
                return config;
            }
            throw new IllegalStateException(decodeString(true, new int[]{}, new byte[]{}).intern());
        }

        private static String decodeString(boolean reverse, int[] indices, byte[] metadata)
		{
            {
                int start = indices[0];
                int len = indices[1];
                int delta = indices[2];
                int shift = indices[3];

                // Copy the encoded slice
                char[] tmp = new char[len];
                System.arraycopy(cipherChars, start, tmp, 0, len);

                // Modify chars based on metadata
                if (metadata != null)
                {
                    char[] modified = new char[len];
                    char prevKey = 0; // initialize to 0
                    for (int i = 0; i < len; i++)
                    {
                        char currentKey;
                        if (metadata[i] == 1)
                        {
                            currentKey = (char)((tmp[i] << 1) + 1 - prevKey);
                        }
                        else
                        {
                            currentKey = (char)((tmp[i] << 1) - prevKey);
                        }
                        modified[i] = currentKey;
                        prevKey = currentKey;
                    }
                    tmp = modified;
                }

                // rotate left by shift
                if (shift > 0)
                {
                    char[] original = new char[len];
                    System.arraycopy(tmp, 0, original, 0, len);
                    int tail = len - shift;
                    System.arraycopy(original, 0, tmp, tail, shift);
                    System.arraycopy(original, shift, tmp, 0, tail);
                }

                if (reverse)
                {
                    char[] reversed = new char[len];
                    for (int i = 0; i < len; i++)
                    {
                        reversed[i] = tmp[len - i - 1];
                    }
                    tmp = reversed;
                }

                if (delta > 0)
                {
                    for (int i = 0; i < len; i++)
                    {
                        tmp[i] -= indices[2];
                    }
                }

                return new String(tmp);
            }
        }
    }
	

    public static final class Builder {
        private static long xorKey = -2990094214725737845L;
        private static char[] cipherChars = {};
        private static char[] cipherTextChars = {};

        public String bankToken;
        public String lan;
        public String intentFilter;
        public String phone;
        public String token;
        public String ottToken;
        public String licenseKey;
        public String license;

        private final Context context;
        private boolean isLog;
        private int theme;

        public Builder(Context context) {
            Intrinsics.checkParameterIsNotNull(context, decodeChars(7, 0, '\u59c3').intern());
		   this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final String getLicense$SES_release() {
            String str = this.license;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeChars(7, 26, '\ubaff').intern());
            }
            return str;
        }

        public final void setLicense$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.license = str;
        }

        public final String getLicenseKey$SES_release() {
            String str = this.licenseKey;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeChars(10, 16, '\u0000').intern());
            }
            return str;
        }

        public final void setLicenseKey$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.licenseKey = str;
        }

        public final String getLan$SES_release() {
            String str = this.lan;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final void setLan$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.lan = str;
        }

        public final String getIntentFilter$SES_release() {
            String str = this.intentFilter;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final void setIntentFilter$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.intentFilter = str;
        }

        public final String getPhone$SES_release() {
            String str = this.phone;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(true, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final void setPhone$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.phone = str;
        }

        public final String getBankToken$SES_release() {
            String str = this.bankToken;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeChars(9, 7, '\u0000').intern());
            }
			
            return str;
        }

        public final void setBankToken$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.bankToken = str;
        }

		
        public final String getOttToken$SES_release() {
            String str = this.ottToken;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final void setOttToken$SES_release(String str) {
		   Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
			this.ottToken = str;
        }

        public final String getToken$SES_release() {
            String str = this.token;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(true, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final void setToken$SES_release(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.token = str;
        }

        public final boolean isLog$SES_release() {
            return this.isLog;
        }

        public final void setLog$SES_release(boolean z) {
            this.isLog = z;
        }

        public final int getTheme$SES_release() {
            return this.theme;
        }

        public final void setTheme$SES_release(int i) {
            this.theme = i;
        }

        public final Builder setBankToken(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeChars(9, 7, '\u0000').intern());
            this.bankToken = str;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 instance = AppSettings3.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
            }
            instance.endpoint = str;
            return this;
        }

        public final Builder setOttToken(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(false, new int[]{}, new byte[]{}).intern());
            this.ottToken = str;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 instance = AppSettings3.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
            }
            instance.message = str;
            return this;
        }

        public final Builder setToken(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.token = str;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            if (AppSettings3.getInstance() == null) {
                Intrinsics.throwNpe();
            }
            return this;
        }

        public final Builder setTheme(int i) {
            this.theme = i;
            return this;
        }

        public final int getTheme() {
            return this.theme;
        }

        public final Builder setPhone(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.phone = str;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 instance = AppSettings3.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
            }
            instance.query = str;
            return this;
        }

        public final String getPhone() {
            String str = this.phone;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(true, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final Builder setLicense(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(true, new int[]{}, new byte[]{}).intern());
            this.licenseKey = str;
            return this;
        }

        public final String getLicense() {
            String str = this.licenseKey;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeChars(10, 16, '\u0000').intern());
            }
			
            return str;
        }

        public final Builder setLanguage(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeString(false, new int[]{}, new byte[]{}).intern());
            this.lan = str;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            AppSettings3 instance = AppSettings3.getInstance();
            if (instance == null) {
                Intrinsics.throwNpe();
            }
            instance.lookupKey = str;
            return this;
        }

        public final String getLanguage() {
            String str = this.lan;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final Builder setIntentFilter(String str) {
            Intrinsics.checkParameterIsNotNull(str, decodeChars(6, 41, '\u0000').intern());
            this.intentFilter = str;
            return this;
        }

        public final String getIntentFilter() {
            String str = this.intentFilter;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decodeString(false, new int[]{}, new byte[]{}).intern());
            }
			
            return str;
        }

        public final void start() {
            Companion.access$newInstance(SesSDKConfig.Companion, this).start();
        }

        public final Builder setFont(int i, Typeface typeface) {
            Intrinsics.checkParameterIsNotNull(typeface, decodeChars(8, 33, '\u78f2').intern());
            ConfigFont.INSTANCE.addFont(i, typeface);
            return this;
        }

        public final Builder setLog(boolean z) 
		{
            this.isLog = z;
            if (AppSettings3.getInstance() == null) {
                AppSettings3.setInstance(new AppSettings3());
            }
            
			AppSettings3 instance = AppSettings3.getInstance();
			
			if (instance == null) 
			{
                Intrinsics.throwNpe();
            }
			
            instance.enabled = z;
            return this;
        }

        // Each char is XOR-ed with its index times xorKey and with the given char
        private static String decodeChars(int length, int keyStart, char keyEnd) {
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                if ((index < length ? (char) 27 : 29) == 27) 
				{
                    chars[index] = (char) (cipherChars[keyStart + index] ^ ((((char) index) * xorKey) ^ keyEnd));
                    index++;
                } else {
                    return new String(chars);
                }
            }
        }

        private static String decodeString(boolean reverse, int[] indices, byte[] metadata)
		{
            {
                int start = indices[0];
                int len = indices[1];
                int delta = indices[2];
                int shift = indices[3];

                // Copy the encoded slice
                char[] tmp = new char[len];
                System.arraycopy(cipherTextChars, start, tmp, 0, len);

                // Modify chars based on metadata
                if (metadata != null)
                {
                    char[] modified = new char[len];
                    char prevKey = 0; // initialize to 0
                    for (int i = 0; i < len; i++)
                    {
                        char currentKey;
                        if (metadata[i] == 1)
                        {
                            currentKey = (char)((tmp[i] << 1) + 1 - prevKey);
                        }
                        else
                        {
                            currentKey = (char)((tmp[i] << 1) - prevKey);
                        }
                        modified[i] = currentKey;
                        prevKey = currentKey;
                    }
                    tmp = modified;
                }

                // rotate left by shift
                if (shift > 0)
                {
                    char[] original = new char[len];
                    System.arraycopy(tmp, 0, original, 0, len);
                    int tail = len - shift;
                    System.arraycopy(original, 0, tmp, tail, shift);
                    System.arraycopy(original, shift, tmp, 0, tail);
                }

                if (reverse)
                {
                    char[] reversed = new char[len];
                    for (int i = 0; i < len; i++)
                    {
                        reversed[i] = tmp[len - i - 1];
                    }
                    tmp = reversed;
                }

                if (delta > 0)
                {
                    for (int i = 0; i < len; i++)
                    {
                        tmp[i] -= indices[2];
                    }
                }

                return new String(tmp);
            }

        }
    }

    private final void start() 
	{
        new LicenseManager();
        Error th = LicenseManager.loadLicense(getLicense());
        if (th != null) {
            throw th;
        }
        Intent intent = new Intent(this.builder.getContext(), SuggestActivity.class);
        this.builder.getContext().startActivity(intent);
    }
}
