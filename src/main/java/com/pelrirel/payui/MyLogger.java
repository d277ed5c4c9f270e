package com.pelrirel.payui;

import android.util.Log;

/**
 * Utility logging class
 */
public class MyLogger
{
	/**
	 * Shared by all loggers and off by default, so every log call does nothing until
	 * setDebug(true). Passing null makes later log calls throw on unboxing.
	 */
	private static Boolean isDebug = false ;
	private String mClassName = "metoopay";

	private final static String INFO_TAG = "metooPayUI";
	private final static String WARN_TAG = "metooPayUI";
	private final static String ERROR_TAG = "metooPayUI";


	/**
	 * Constructor
	 *
	 * @param className
	 */
	public MyLogger(String className)
	{
		// For example, "[MetooPayUI]" becomes "[V1000][MetooPayUI]".
		mClassName = "[V1000]" + className;
	}

	
	/**
	 * Sets debugging state
	 *
	 * @param isDebugOn
	 *            Debug flag state (true of false)
	 */
	public static void setDebug(Boolean isDebugOn)
	{
		isDebug = isDebugOn;
	}

	/**
	 * Creates a logger
	 *
	 * @param className
	 *            Class name
	 *
	 * @return MyLogger  
	 */
	static public MyLogger getLogger(String className)
	{
		return new MyLogger(className);
	}

	/**
	 * printout information
	 * @param msg : message 
	 */
	public void info(String msg)
	{
		if (isDebug)
		{
			// Every level uses the tag "metooPayUI". The suffix holds the current thread id.
			Log.i(INFO_TAG, mClassName + msg + "[prcessid="+ Thread.currentThread().getId() + "]");
		}
	}

	/**
	 * printout warning
	 *
	 * @param msg
	 *            Alert message
	 */
	public void warn(String msg)
	{
		if (isDebug)
		{
			Log.w(WARN_TAG, mClassName + msg + "[prcessid="+ Thread.currentThread().getId() + "]");
		}
	}

	/**
	 * Output error message
	 * @param msg : message
	 */
	public void error(String msg)
	{
		if (isDebug)
		{
			Log.e(ERROR_TAG, mClassName + msg + "[prcessid="+ Thread.currentThread().getId() + "]");
		}
	}

	/**
	 * printout error
	 *
	 * @param msg : message
	 *            alert message
	 * @param tr
	 *            Exception to log
	 */
	public void error(String msg, Throwable tr)
	{
		if (isDebug)
		{
			// Unlike the other methods, this one adds no thread id suffix.
			Log.e(ERROR_TAG, mClassName + msg, tr);
		}
	}

}
