/*
 * Picks, once at construction, which of two navigation packages will receive a destination, then
 * launches it on request. The constructor scans installed applications for two fixed package names
 * and asks detectCarrier for a carrier label. From those two results it sets hasTmap and
 * targetPackage, and hasTmap ends true exactly when targetPackage is non-null. openIntro then
 * starts an activity inside whatever targetPackage holds, which stays null when neither package is
 * installed.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import core.MapProjection;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.List;

public final class CarrierChecker {
    public final Context context;
    public String targetPackage;
    public String carrier;
    public boolean hasTmap;
    public CarrierHost host;
    
    public CarrierChecker(final ViewComponentManager.FragmentContextWrapper context) {
        this.targetPackage = null;
        this.carrier = "";
        this.hasTmap = false;
        this.context = context;
        MapProjection.initialize(context);
        this.host = null;
        try {
            // The cast throws ClassCastException when the context does not implement CarrierHost,
            // and the catch then leaves host null.
            this.host = (CarrierHost)(Object)context;
        }
        catch (Exception ex) {
            this.host = null;
        }
        int existPack1 = 0;
        int existPack2 = 0;
        final PackageManager packageManager = this.context.getPackageManager();
        List<ApplicationInfo> list;
        if (Build.VERSION.SDK_INT >= 24) {
            list = packageManager.getInstalledApplications(8192);
        }
        else {
            list = packageManager.getInstalledApplications(8192);
        }
        // Look for an installed T map package
        for (final ApplicationInfo applicationInfo : list) {
            if (applicationInfo.packageName.equals("com.skt.skaf.l001mtm091")) {
                existPack1 = 1;
            }
            else {
                if (!applicationInfo.packageName.equals("com.skt.tmap.ku")) {
                    continue;
                }
                existPack2 = 1;
            }
        }
        // Any exception from detectCarrier, such as a null operator name, leaves carrier as the
        // empty string, so the code below takes the non-"SKT" branch.
        try {
            this.carrier = this.detectCarrier();
        }
        catch (Exception ex2) {
            this.carrier = "";
        }
        // With the label "SKT" either package counts, and the first name wins when both are
        // installed; any other label, including the empty one, accepts only the second name.
        if (this.carrier.equals("SKT")) {
            if (existPack1 != 0 || existPack2 != 0) {
                this.hasTmap = true;
            }
            if (existPack1 != 0) {
                this.targetPackage = "com.skt.skaf.l001mtm091";
            }
            else if (existPack2 != 0) {
                this.targetPackage = "com.skt.tmap.ku";
            }
        }
        else {
            if (existPack2 != 0) {
                this.hasTmap = true;
            }
            if (existPack2 != 0) {
                this.targetPackage = "com.skt.tmap.ku";
            }
        }
    }
    
    /**
     * Returns one of four labels. The upper-cased operator display name is tested first, and "SKT"
     * is tested before "KT" because a name containing "SKT" also contains "KT". The numeric
     * operator code is compared only when no name matches, and anything else yields "Other".
     */
    public final String detectCarrier() {
        final TelephonyManager telephonyManager = (TelephonyManager)this.context.getSystemService("phone");
        final String networkOperatorName = telephonyManager.getNetworkOperatorName();
        final String networkOperator = telephonyManager.getNetworkOperator();
        final String upperCase = networkOperatorName.toUpperCase();
        if (upperCase.contains("SKT")) {
            return "SKT";
        }
        if (upperCase.contains("KT") || upperCase.contains("OLLEH")) {
            return "KTF";
        }
        if (upperCase.contains("LG")) {
            return "LGT";
        }
        if ("45005".equals(networkOperator)) {
            return "SKT";
        }
        if ("45008".equals(networkOperator)) {
            return "KTF";
        }
        if ("45006".equals(networkOperator)) {
            return "LGT";
        }
        return "Other";
    }
    
    /**
     * Packs the arguments into the "url" extra as "A1,+<n>,+<n2>,<s>", so s "x", n 1.5 and n2 2.0
     * give "A1,+1.5,+2.0,x". The class name is targetPackage plus ".IntroActivity". Returns false
     * on any exception, such as no matching activity.
     */
    public final boolean openIntro(final String s, final float n, final float n2) {
        try {
            final String string = "A1" + ",+" + Float.toString(n) + ",+" + Float.toString(n2) + "," + s;
            final Intent intent = new Intent("android.intent.action.MAIN");
            intent.setClassName(this.targetPackage, String.valueOf(this.targetPackage) + ".IntroActivity");
            intent.putExtra("url", string);
            intent.setFlags(268435456);
            this.context.startActivity(intent);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    public interface CarrierHost
    {
    }
}
