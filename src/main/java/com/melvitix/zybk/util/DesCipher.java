package com.melvitix.zybk.util;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class DesCipher
{

    public DesCipher(String s)
    {
        charset = "UTF-8";
        cipherAlgorithm = "DES";
        secretKey = null;
        keyText = s;
    }

    private Key getSecretKey()
    {
        if (secretKey == null)
            try
            {
                byte abyte0[] = keyText.getBytes(charset);
                secretKey = new SecretKeySpec(abyte0, cipherAlgorithm);
            }
            catch (Exception exception)
            {
                AppUtils.logDebug((new StringBuilder("<\u83B7\u5F97\u5BC6\u94A5\u5931\u8D25>")).append(exception.toString()).toString());
            }
        return secretKey;
    }

    public final String encrypt(String s)
    {
        String s1= null;
        try{
        
        	byte abyte0[] = s.getBytes(charset);
        	Key key = getSecretKey();
        	Cipher cipher = Cipher.getInstance(cipherAlgorithm);
        	cipher.init(1, key);
        	s1= Base64.encodeToString(cipher.doFinal(abyte0),Base64.DEFAULT);
        }
        catch(Exception exception){
        
        	AppUtils.logDebug((new StringBuilder("<DES\u52A0\u5BC6\u9519\u8BEF>")).append(exception.toString()).toString());
        }
        return s1;
    }

    private final String charset;
    private final String cipherAlgorithm;
    private String keyText;
    private SecretKey secretKey;
}
