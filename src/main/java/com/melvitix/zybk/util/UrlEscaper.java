package com.melvitix.zybk.util;

/**
 * Letters and digits, including non-ASCII ones, pass through unchanged. Other characters below 256
 * become % plus lowercase hex, so a space gives %20. Higher characters become %u plus four hex digits.
 */
public final class UrlEscaper
{
	/**
	 * 
	 * @param name 待编码数据
	 * @return 已编码数据
	 */
	public static String escape(String name)
	{
		StringBuffer buf = new StringBuffer();
		buf.ensureCapacity(name.length() * 6);
		for (int i = 0; i < name.length(); i++)
		{
			char ch = name.charAt(i);
			if (Character.isDigit(ch) || Character.isLowerCase(ch)
					|| Character.isUpperCase(ch))
			{
				buf.append(ch);
			}
			else if (ch < 256)
			{
				buf.append("%");
				if (ch < 16)
					buf.append("0");
				buf.append(Integer.toString(ch, 16));
			}
			else
			{
				buf.append("%u");
				if (ch < 4096)
					buf.append("0");
				buf.append(Integer.toString(ch, 16));
			}
		}
		return buf.toString();

	}
}
