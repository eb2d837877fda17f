package shelper.data.convert;

import java.util.Date;

public class ConvertByte
{
	/**
	 *  convert the String to byte, throws NumberFormatException if it is no number in -128~127
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(String value)
	{
		byte ret=Byte.parseByte(value);

		return ret;
	}

	/**
	 *  convert the Date to byte, not supported, always throws Exception
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(Date value) throws Exception
	{
		throw new Exception("");
	}

	/**
	 *  convert the char to byte
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(char value)
	{
		// Keeps the low 8 bits, so chars above 127 wrap negative, e.g. char 200 gives -56.
		byte ret=(byte)value;

		return ret;
	}

	/**
	 *  convert the short to byte,if outside 0~Byte.MAX_VALUE,throw Exception
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(short value) throws Exception
	{
		byte ret=0;

		// Only 0..127 pass, so the cast is lossless; negatives throw even though byte can hold
		// them.
		if((value<0)||(value>Byte.MAX_VALUE))
		{
			throw new Exception("");
		}
		else
		{
			ret=(byte)value;
		}

		return ret;
	}

	/**
	 *  convert the boolean to byte
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(boolean value)
	{
		byte ret=(byte)((value==true)?1:0);

		 return ret;
	}

	/**
	 *  convert the float to byte,if outside 0~Byte.MAX_VALUE,throw Exception
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(float value) throws Exception
	{
		byte ret=0;

		// Fractions inside the range truncate toward zero, e.g. 3.9f gives 3, while 127.5f throws.
		// NaN fails neither test and casts to 0.
		if((value<0)||(value>Byte.MAX_VALUE))
		{
			throw new Exception("");
		}
		else
		{
			ret=(byte)value;
		}

		return ret;
	}

	/**
	 *  convert double to byte,if outside 0~Byte.MAX_VALUE,throw Exception
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(double value) throws Exception
	{
		byte ret=0;

		// Same rule as float: 3.9 gives 3 and NaN gives 0.
		if((value<0)||(value>Byte.MAX_VALUE))
		{
			throw new Exception("");
		}
		else
		{
			ret=(byte)value;
		}

		return ret;
	}

	/**
	 *  convert the byte to byte
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(byte value)
	{
		byte ret;

		ret=value;

		return ret;
	}

	/**
	 *  convert the int to byte,if outside 0~Byte.MAX_VALUE,throw Exception
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(int value) throws Exception
	{
		byte ret=0;

		// Same 0..127 check as short, which keeps the narrowing cast lossless.
		if((value<0)||(value>Byte.MAX_VALUE))
		{
			throw new Exception("");
		}
		else
		{
			ret=(byte)value;
		}

		return ret;
	}

	/**
	 *  convert the long to byte,if outside 0~Byte.MAX_VALUE,throw Exception
	 *
	 *  @param  value  convert current variable
	 *
	 *  @return    return the result which has been converted
	 */
	public static byte toByte(long value) throws Exception
	{
		byte ret=0;

		// Same check, so a long of 128 or -1 throws rather than wrapping.
		if((value<0)||(value>Byte.MAX_VALUE))
		{
			throw new Exception("");
		}
		else
		{
			ret=(byte)value;
		}

		return ret;
	}
}
