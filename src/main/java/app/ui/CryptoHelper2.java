/*
 * Encrypts and decrypts strings with a symmetric cipher and computes a MAC over bytes. encrypt and
 * decrypt turn the raw bytes of the given string into the key and take the algorithm and charset
 * names from decode. decrypt expects one Base64 string (NO_WRAP) holding a 16-byte IV followed by
 * the ciphertext. encrypt returns only the ciphertext, so the caller must keep the IV, for example
 * one from generateIv, and join the two. getInstance lazily creates one shared instance, and all
 * methods update the same static counters.
 */
package app.ui;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoHelper2
{
    private static CryptoHelper2 instance;

    private static long xorKey = 5079921626290510284L;
    private static int xorSalt;
    private static char xorChar;

    private static int seedIndex = 1;
    private static int stateIndex;

    public static CryptoHelper2 getInstance()
    {
    	stateIndex = (seedIndex + 65) % 128;

    	if (stateIndex % 2 == 0)
		{
			if (instance != null)
			{
				return instance;
			}
		} else {
			// Always throws: the call is made on a null reference
			((CryptoHelper2) null).hashCode();
			if (instance != null)
			{
				return instance;
			}
		}

        instance = new CryptoHelper2();
    	stateIndex = (seedIndex + 17) % 128;
    	return instance;
    }

    /**
     * Função para gerar um Initialization Vector (IV) aleatório.
     * @return Um array de bytes representando o IV.
     */
    public static byte[] generateIv()
    {
    	try
		{
			// Sixteen bytes matches the IV length that decrypt slices off the front of its input.
			byte[] iv = new byte[16];
			Random sr = new SecureRandom();
			sr.nextBytes(iv);
			stateIndex = (seedIndex + 103) % 128;
			return iv;
		}
		catch (Exception e)
		{
			throw e;
		}
    }


	public static String decrypt(String chave, String dadosCriptografadosBase64)
	{
		String texto;
		try
		{
			// The layout is bytes 0 to 15 for the IV and the rest for the ciphertext. Input
			// shorter than 16 bytes makes the copy or the array size fail, and the method then
			// returns null.
			byte[] dadosCriptografadosCompletos = Base64.decode(dadosCriptografadosBase64, Base64.NO_WRAP); // Dados completos recebidos

			byte[] iv = new byte[16];
			System.arraycopy(dadosCriptografadosCompletos, 0, iv, 0, iv.length);
			byte[] dadosCriptografados = new byte[dadosCriptografadosCompletos.length - iv.length];
			System.arraycopy(dadosCriptografadosCompletos, iv.length, dadosCriptografados, 0, dadosCriptografados.length);

			// getBytes uses the platform default charset, so the key length is the encoded byte
			// count of chave, and the cipher must accept that key size.
			byte[] keyBytes = chave.getBytes();

			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decode(new char[]{}, new char[]{}, '\u2d3a', new char[]{}, 1549460289).intern());
			Cipher cipher = Cipher.getInstance(decode(new char[]{}, new char[]{}, '\uba06', new char[]{}, 425505493).intern());
			cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));

			byte[] descriptografado = cipher.doFinal(dadosCriptografados);
			// Errors from Base64, key, cipher setup, padding or charset are all turned into null,
			// so a caller cannot tell a wrong key from damaged data.
			texto = new String(descriptografado, decode(new char[]{}, new char[]{}, '\u5fb5', new char[]{}, 998910766).intern());
		}
		catch (Exception ignored)
		{
			return null;
		}

		seedIndex = (stateIndex + 95) % 128;
		return texto;
	}
	/**
	 * Unlike decrypt, this lets exceptions propagate and does not Base64-encode or prepend the IV.
	 * The IV passed in must be the one later placed before the ciphertext for decrypt.
	 */
	public static byte[] encrypt(String chave, String dadosOriginais, byte[] iv) throws Exception
	{
		byte[] keyBytes = chave.getBytes();

		SecretKeySpec secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decode(new char[]{}, new char[]{}, '\u2d3a', new char[]{}, 1549460289).intern());
		Cipher cipher = Cipher.getInstance(decode(new char[]{}, new char[]{}, '\uba06', new char[]{}, 425505493).intern());
		cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));

		// The plaintext is encoded with the same decoded charset name that decrypt uses to rebuild
		// the string, so a round trip keeps the text.
		byte[] dadosCriptografados = cipher.doFinal(dadosOriginais.getBytes(decode(new char[]{}, new char[]{}, '\u5fb5', new char[]{}, 998910766).intern()));
		stateIndex = (seedIndex + 101) % 128;

		if (stateIndex % 2 != 0)
		{
			try
			{
				int result = 26 / 0;
			}
			catch (Throwable e)
			{
				throw e;
			}
		}

		return dadosCriptografados;
	}


	// Método para calcular o MAC dos dados com a chave informada
	public static byte[] computeMac(byte[] dadosCriptografados, byte[] chave) throws NoSuchAlgorithmException, InvalidKeyException
	{
		// The same decode call names both the Mac algorithm and the key spec algorithm.
		Mac mac = Mac.getInstance(decode(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
		SecretKeySpec keySpec = new SecretKeySpec(chave, decode(new char[]{}, new char[]{}, '\0', new char[]{}, 0).intern());
		mac.init(keySpec);
		mac.update(dadosCriptografados);
		byte[] digest = mac.doFinal();
		stateIndex = (seedIndex + 117) % 128;

		if (stateIndex % 2 != 0)
		{
			try
			{
				int result = 18 / 0;
			}
			catch (Throwable e)
			{
				throw e;
			}
		}
		return digest;
	}

	/**
	 * Produces one char for each element of input1. Each char is XORed with a rolling key word
	 * from input3, which KeyScheduler.advance updates for each index using state, and with the
	 * static xorKey, xorSalt and xorChar. Before the loop, input2 is XORed into the first key word
	 * and input4 is added to state[2].
	 */
	private static String decode(char[] input1, char[] state, char input2, char[] input3, int input4)
	{
		stateIndex = (seedIndex + 75) % 128;
		// Cloning keeps the caller's arrays unchanged, because the key schedule changes them in
		// place.
		state = state.clone();
		input3 = input3.clone();
		input3[0] ^= input2;
		state[2] += (char)(input4);
		char[] buffer = new char[input1.length];
		for (int i = 0 ; i < buffer.length ; ++ i)
		{
			seedIndex = (stateIndex + 117) % 128;
			KeyScheduler.advance(input3, state, i);
			buffer[i] = (char)(input1[i] ^ input3[(i + 3) % 4] ^ xorKey ^ xorSalt ^ xorChar);
		}

		String decodedStr = new String(buffer);
		stateIndex = (seedIndex + 5) % 128;
		if (stateIndex % 2 != 0)
		{
			// Always throws: the length is read from a null array
			int length = ((Object[]) null).length;
		}
		return decodedStr;
	}
}
