/*
 * Encrypts text with DES under a key derived from a string and returns the result as Base64. The
 * key is built on first use and cached. encrypt calls getSecretKey each time and returns null on
 * any failure instead of throwing.
 */
package com.melvitix.zybk.util;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class DesCipher
{

    public DesCipher(String keyText)
    {
        charset = "UTF-8";
        cipherAlgorithm = "DES";
        secretKey = null;
        this.keyText = keyText;
    }

    /**
     * Uses the UTF-8 bytes of keyText as the key. It stays null if building it fails, and encrypt
     * then fails too and returns null.
     */
    private Key getSecretKey()
    {
        if (secretKey == null)
            try
            {
                byte keyBytes[] = keyText.getBytes(charset);
                secretKey = new SecretKeySpec(keyBytes, cipherAlgorithm);
            }
            catch (Exception exception)
            {
                AppUtils.logDebug((new StringBuilder("<\u83B7\u5F97\u5BC6\u94A5\u5931\u8D25>")).append(exception.toString()).toString());
            }
        return secretKey;
    }

    public final String encrypt(String text)
    {
        String encrypted= null;
        try{
        
        	byte bytes[] = text.getBytes(charset);
        	Key key = getSecretKey();
        	// Only the algorithm is named, so the mode and padding are the provider's defaults.
        	Cipher cipher = Cipher.getInstance(cipherAlgorithm);
        	cipher.init(Cipher.ENCRYPT_MODE, key);
        	// Base64.DEFAULT wraps long output onto several lines and ends it with a newline, and
        	// that text is what callers receive.
        	encrypted= Base64.encodeToString(cipher.doFinal(bytes),Base64.DEFAULT);
        }
        catch(Exception exception){
        
        	AppUtils.logDebug((new StringBuilder("<DES\u52A0\u5BC6\u9519\u8BEF>")).append(exception.toString()).toString());
        }
        return encrypted;
    }

    private final String charset;
    private final String cipherAlgorithm;
    private String keyText;
    private SecretKey secretKey;
}
