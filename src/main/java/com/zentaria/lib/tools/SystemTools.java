/*
 * Runs shell commands through Runtime.exec on low-priority background threads, and checks whether
 * a service class is running. Each command thread reads the process's stdout to its end, then
 * passes the process to release, which closes its streams and destroys it. The callback overload
 * also drains stderr on a separate thread and reports the stdout text, or a failure, to the
 * callback.
 */
package com.zentaria.lib.tools;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.util.Log;

import com.zentaria.lib.widget.iface.LinuxCommandCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SystemTools {

	/**
	 * 執行Linux的cammand
	 *
	 * @param cmd command line to run
	 */
	public static void LinuxCMD(final String cmd) {
		// Returns before the command runs, and the caller gets neither its output nor its errors.
		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Process pr = Runtime.getRuntime().exec(cmd);

					BufferedReader stdInput = new BufferedReader(new InputStreamReader(pr.getInputStream()));
					try {
						char[] buffer = new char[4096];
						int read;
						StringBuffer output = new StringBuffer();
						// Reader.read returns -1 at end of stream, which ends the loop once the
						// process closes its output.
						while ((read = stdInput.read(buffer)) > 0) {
							output.append(buffer, 0, read);
						}
						stdInput.close();
					} finally {
						release(pr, stdInput);
					}

				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		});
		// Priority 2 is below the normal priority of 5.
		th.setPriority(2);
		th.start();
	}

	public static void LinuxCMD(final String cmd, final LinuxCommandCallback callback) {
		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Process pr = Runtime.getRuntime().exec(cmd);
					// Reading stderr on its own thread keeps a full stderr pipe from stalling the
					// process while stdout is read here.
					drain(pr.getErrorStream());

					BufferedReader stdInput = new BufferedReader(new InputStreamReader(pr.getInputStream()));
					StringBuffer output = new StringBuffer();
					try {
						char[] buffer = new char[4096];
						int read;
						while ((read = stdInput.read(buffer)) > 0) {
							output.append(buffer, 0, read);
						}
						stdInput.close();
					} finally {
						release(pr, stdInput);
					}

					// Runs on the worker thread after release has destroyed the process, with all
					// stdout text collected.
					if(callback != null){
						callback.onSuccess(output.toString());
					}

				} catch (IOException ex) {
					// Reached when exec fails, as for a missing program, or when reading stdout
					// throws.
					ex.printStackTrace();
					if(callback != null)
						callback.onFail();
				}
			}
		});
		th.setPriority(2);
		th.start();
	}

	/**
	 * check service is running in background
	 *
	 * @param service_Name service name under the package
	 */
	public static boolean chkServiceRunning(Context context, String service_Name) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			// Compares against the fully qualified class name, so a short name never matches.
			if (service_Name.equals(service.service.getClassName())) {
				Log.v("chkServiceRunning", service_Name + " is running");
				return true;
			}
		}
		Log.v("chkServiceRunning", service_Name + " is not running");
		return false;
	}

	private static void release(Process pr, BufferedReader reader) {
		try {
			// On the normal path the reader is already closed, and closing it again has no effect.
			reader.close();
		} catch (IOException ignored) {
		}
		try {
			pr.getErrorStream().close();
		} catch (IOException ignored) {
		}
		pr.destroy();
	}

	private static void drain(final InputStream in) {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				byte[] buf = new byte[4096];
				try {
					// The bytes are discarded, because only reaching end of stream matters.
					while (in.read(buf) != -1) {
					}
				} catch (IOException ignored) {
				} finally {
					try {
						in.close();
					} catch (IOException ignored) {
					}
				}
			}
		});
		t.setPriority(2);
		t.start();
	}

}
