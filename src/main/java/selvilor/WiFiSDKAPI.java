package selvilor;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import java.util.List;

/**
 * Wraps WifiManager. Connection and DHCP info are read once in the constructor and not refreshed
 * later, so getters reflect that moment.
 */
public class WiFiSDKAPI {
    // 日志TAG
    public static final String LOG_TAG = "SNBC WifiAdmin";

    // 定义一个WifiInfo对象
    public WifiInfo mWifiInfo;
    // 定义一个DhcpInfo对象
    public DhcpInfo mDhcpInfo;
    // 扫描出的网络连接列表
    public List<ScanResult> mScanResults;
    // 网络连接列表
    public List<WifiConfiguration> mWifiConfigurations;
    // 网络连接状态
    public final static int WIFI_STATE_DISABLING = 0;
    public final static int WIFI_STATE_DISABLED = 1;
    public final static int WIFI_STATE_ENABLING = 2;
    public final static int WIFI_STATE_ENABLED = 3;
    public final static int WIFI_STATE_UNKNOWN = 4;
    // 定义WifiManager对象
    public WifiManager mWifiManager;
    // 实例自己
    public static WiFiSDKAPI mWifiAdmin;

    // 获得WifiManager对象及相关信息
    public WiFiSDKAPI(Context context) {
        // 取得WifiManager对象
        mWifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        // 取得WifiInfo对象
        mWifiInfo = mWifiManager.getConnectionInfo();
        // Either may be null; the getters below return the string "NULL" in that case, except
        // getNetworkId, which returns -1.
        mDhcpInfo = mWifiManager.getDhcpInfo();
    }

    /**
     * 获取单例
     */
    public synchronized static WiFiSDKAPI getInstance(Context context) {
        // Keeps the first context passed; later contexts are ignored.
        if (null == mWifiAdmin)
            mWifiAdmin = new WiFiSDKAPI(context);
        return mWifiAdmin;
    }

    /**
     * 打开或关闭WIFI
     */
    public boolean setWifiEnabled(boolean enabled) {

        return mWifiManager.setWifiEnabled(enabled);
    }

    /**
     * 检查当前WIFI状态
     */
    public int getWifiState() {
        return mWifiManager.getWifiState();
    }

    /**
     * 检查当前WIFI是否已打开
     */
    public boolean isWifiEnabled() {
        int mState = getWifiState();
        // Compares against this class's constant 3, which matches WifiManager's enabled state
        // value.
        return mState == WIFI_STATE_ENABLED;
    }

    /**
     * 得到配置好的网络连接
     */
    public List<WifiConfiguration> getConfiguredNetworks() {
        // update the config information
        startScan();
        mWifiConfigurations = mWifiManager.getConfiguredNetworks();

        // Null if the saved networks could not be read.
        return mWifiConfigurations;
    }

    /**
     * 指定配置好的网络进行连接
     *
     * @param index 网络配置列表中的序号
     */
    public boolean connectConfiguredNetwork(int index) {
        // 无网络配置
        if (null == mWifiConfigurations
                || mWifiConfigurations.size() <= 0)
            return false;
        else {
            // A negative index reaches get and throws; the catch turns that into false.
            if (index >= mWifiConfigurations.size()) {
                Log.e(LOG_TAG, "参数 id超出了网络连接列表的长度");
                return false;
            }
            try {
                int selectWifiConfigurationID = mWifiConfigurations.get(index).networkId;
                // 激活指定的配置好的网络连接
                return mWifiManager.enableNetwork(selectWifiConfigurationID, true);
            } catch (Exception e) {
                return false;
            }

        }
    }

    /**
     * 添加一个网络并连接
     */
    public boolean addNetwork(WifiConfiguration wifiConfiguration) {
        try {
            // 把配置好的网络设置加入到配置列表中准备用当前链接
            int wifiConfigID = mWifiManager.addNetwork(wifiConfiguration);
            Log.e("addNetwork wifiConfigID ", "" + wifiConfigID);
            // addNetwork returns -1 on failure; enableNetwork with -1 then yields false.
            boolean result = mWifiManager.enableNetwork(wifiConfigID, true);
            Log.e("addNetwork result", "" + result);
            return result;
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 断开连接
     */
    public boolean disconnectWifi(int netId) {

        // disconnect runs only if disableNetwork succeeded.
        return mWifiManager.disableNetwork(netId)
                && mWifiManager.disconnect();
    }

    /**
     * Return the ID of the currently configured network, or -1 if not available.
     * Reflects the ID of the currently configured network, if available.
     * This indicates, for example, which profile was activated when mWifiInfo state is "CONNECTED".
     */
    public int getNetworkId() {
        return (mWifiInfo == null) ? -1 : mWifiInfo.getNetworkId();
    }

    /**
     * Returns the basic service set identifier (BSSID) of the access point
     * if connected to a single access point or null if not connected
     */
    public String getBSSID() {
        return (mWifiInfo == null) ? "NULL" : mWifiInfo.getBSSID();
    }

    public String getDhcpIPAddress() {
        return (mDhcpInfo == null) ? "NULL" : Formatter.formatIpAddress(mDhcpInfo.ipAddress);
    }


    /*
     * Consult mWifiInfo object
     */
    public WifiInfo getConnectionInfo() {
        return mWifiInfo;
    }

    /**
     * Returns the MAC address of the radio.
     *
     * @return If connected to an access point, returns the MAC address of the
     * specified wlan driver.
     */
    public String getMacAddress() {
        return (mWifiInfo == null) ? "NULL" : mWifiInfo.getMacAddress();
    }

    /**
     * Return the IP address of the current connection,
     * or "NULL" if no connection info is available.
     */
    public String getIPAddress() {
        return (mWifiInfo == null) ? "NULL" : Formatter.formatIpAddress(mWifiInfo
                .getIpAddress());
    }


    public List<ScanResult> getScanResults() {
        // Lists are filled right after the scan request, so they may still hold the previous
        // scan's results.
        if (startScan())
            return mScanResults;
        else
            return null;
    }


    /**
     * 扫描网络连接
     */
    private boolean startScan() {
        boolean result = mWifiManager.startScan();
        if (!result) {
            Log.e(LOG_TAG, "Fail to scan");
        } else {
            Log.e(LOG_TAG, "Success to scan");
            mScanResults = mWifiManager.getScanResults();

            // return Configured information
            mWifiConfigurations = mWifiManager.getConfiguredNetworks();
        }
        return result;
    }
}
