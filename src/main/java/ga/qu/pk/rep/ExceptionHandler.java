/*
 * Records app and device details into AppBuildInfo and reports crash traces. Register fills the
 * AppBuildInfo fields and starts a background thread running SubmitRunnable(17).
 * submitStackTracesDelayed waits three seconds and then uploads every ".trc" file under
 * filesDirPath. Each file goes in chunks through G.LogSend and is deleted afterwards. It then
 * installs a CrashReportHandler as the default uncaught-exception handler. The trace listing is
 * cached in arr after the first successful search.
 */
package ga.qu.pk.rep;

import appinfo.AppBuildInfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.activity.m_2;

import com.facebook.internal.TraceFileFilter;

import crash.CrashReportHandler;

import ga.qu.pk.G;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URLEncoder;

import tasks.SubmitRunnable;

public final class ExceptionHandler
{
	private static String[] arr;

	public static void Register(Context ctx)
	{
		try
		{
			if(ctx==null)
			{
				G.Dbg("EH_R","ctx");
				return;
			}
			PackageManager pm = ctx.getPackageManager();

			if(pm==null)
			{
				G.Dbg("EH_R","pm");
				return;
			}
			try
			{
				PackageInfo pi;

				if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.TIRAMISU)
					pi=G.game.getContext().getPackageManager().getPackageInfo(ctx.getPackageName(), m_2.h());
				else
					pi=G.game.getContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);

				if(pi==null)
				{
					G.Dbg("EH_R","pi");
					return;
				}

				// These fields are set only when the package lookup succeeds. SearchForStackTraces
				// later reads filesDirPath, so a failed lookup leaves trace submission without a
				// directory.
				AppBuildInfo.appVersionName=pi.versionName;
				AppBuildInfo.appPackageName=pi.packageName;
				AppBuildInfo.filesDirPath=ctx.getFilesDir()+"";
				AppBuildInfo.deviceModel=android.os.Build.MODEL;
				AppBuildInfo.osRelease=android.os.Build.VERSION.RELEASE;
			}
			catch(Throwable e)
			{
				G.Dbg("EH_R1",e.getMessage());
			}
			// The thread is started even when the package-info lookup above failed.
			new Thread(new SubmitRunnable(17)).start();
		}
		catch(Throwable e)
		{
			G.Dbg("EH_R2",e.getMessage());
		}
	}

	private static String[] SearchForStackTraces()
	{
		try
		{
			// The first non-null listing is reused on every later call, even after its files are
			// deleted. The exists check in SubmitStackTraces skips names that are already gone.
			if(arr!=null)
				return arr;
			File dir = new File(AppBuildInfo.filesDirPath);
			// dir.list returns null when the path is not a directory or cannot be read; mkdir
			// makes sure the directory exists first.
			dir.mkdir();
			return arr=dir.list(new TraceFileFilter(9));
		}
		catch (Throwable e)
		{
			G.Dbg("EH_SFS",e.getMessage());
			return null;
		}
	}

	private static void SendReport(String t,String s)
	{
		try
		{
			// The trace name drops its ".trc" suffix, and the text has '<' and '>' removed before
			// it is URL-encoded as UTF-8.
			G.LogSend("trace.aspx?a0=trace&a1="+t.replace(".trc","")+"&a2="+URLEncoder.encode(s.replace("<","").replace(">",""),"utf-8"));
		}
		catch(Throwable e)
		{
			G.Dbg("EH_SR",e.getMessage());
		}
	}

	private static void SubmitStackTraces()
	{
		try
		{
			String[] list = SearchForStackTraces();
			if(list==null)
				return;
			int length = list.length;
			for(int i=0;i<length;i++)
			{
				String	filePath = AppBuildInfo.filesDirPath + "/" + list[i];
				File file = new File(filePath);
				if (file.exists())
				{
					BufferedReader br = new BufferedReader(new FileReader(filePath));
					String line;
					boolean flag = false;

					StringBuilder exRep= new StringBuilder();
					while ((line = br.readLine()) != null)
					{
						// Reports are cut at about 500 characters. With 480 characters buffered
						// and a 30-character line, 510 > 500, so the 480 characters are sent and
						// the new buffer starts with that line.
						if(exRep.length()+line.length()>500)
						{
							SendReport(list[i],exRep+"");
							exRep = new StringBuilder().append("\r\n").append(line);
							continue;
						}
						// only the first "Unknown Source" frame of a trace is kept
						if(line.indexOf("Unknown Source")>0)
						{
							if(!flag)
							{
								exRep.append("\r\n").append(line);
								flag=true;
							}
						}
						else
							exRep.append("\r\n").append(line);
					}
					// Sends whatever is left after the last full chunk.
					if(exRep.length()>0)
						SendReport(list[i],exRep+"");

					br.close();
					try
					{
						// Each trace file is deleted after it is sent, so it is reported only
						// once.
						file.delete();
					}
					catch(Throwable e2){};
				}
			}
		}
		catch (Throwable e)
		{
			// On any failure, every listed trace file is deleted, so the same files are not
			// processed again on a later run.
			G.Dbg("EH_SS",e.getMessage());
			try
			{
				String[] ls = SearchForStackTraces();

				if(ls!=null)
				{
					int length = ls.length;
					for(int i=0;i<length;i++)
					{
						File file = new File(AppBuildInfo.filesDirPath + "/" + ls[i]);
						file.delete();
					}
				}
			}
			catch(Throwable e2){}
		}
	}

	/**
	 * Only the name's suffix is checked; the File argument is ignored.
	 */
	public static boolean isStackTraceFile(File f,String n)
	{
		return n.endsWith(".trc");
	}

	public static void submitStackTracesAsync()
	{
		submitStackTracesDelayed();
	}

	private static void submitStackTracesDelayed()
	{
		try
		{
			// An interrupted sleep is ignored and submission goes ahead right away.
			try {Thread.sleep(3000);}catch(InterruptedException e){}
			SubmitStackTraces();
			Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
			// The instanceof check stops repeated calls from wrapping the handler again. The new
			// handler receives the one that was installed before it.
			if(!(currentHandler instanceof CrashReportHandler))
				Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(currentHandler));
		}
		catch(Throwable e)
		{
			G.Dbg("EH_SSTr",e.getMessage());
		}
	}
}
