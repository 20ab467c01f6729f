/*
 * Both hash overloads share two helpers. md5 supplies a new MessageDigest on every call, so
 * concurrent calls never share digest state, and hex turns the 16 digest bytes into text. A string
 * is hashed in one update, while a file is fed through in 8192-byte chunks.
 */
package com.melvitix.zybk.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as 32 lower-case hex digits: of a text (UTF-8) for the request signature, of a file for the update check. */
public final class HashUtil
{
    private HashUtil()
    {
    }

    public static String hash(String s)
    {
        MessageDigest md = md5();
        // A null string throws NullPointerException here, before any digest work is done.
        md.update(s.getBytes(StandardCharsets.UTF_8));
        return hex(md.digest());
    }

    public static String hash(File f) throws IOException
    {
        MessageDigest md = md5();
        InputStream in = new FileInputStream(f);
        try
        {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file, which ends the loop, so an empty file gets
            // the digest of empty input.
            for (int n; (n = in.read(buffer)) > 0;)
                md.update(buffer, 0, n);
        }
        finally
        {
            // The stream is closed in the finally block, so a read error still releases the file
            // before the IOException propagates.
            in.close();
        }
        return hex(md.digest());
    }

    private static MessageDigest md5()
    {
        try
        {
            return MessageDigest.getInstance("MD5");
        }
        catch (NoSuchAlgorithmException e)
        {
            // The exception is wrapped in an unchecked one, so callers of hash need no handler for
            // a missing algorithm.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] digest)
    {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest)
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        return sb.toString();
    }
}
