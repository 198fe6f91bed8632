package com.dawn.decoderapijni;

import com.dawn.decoderapijni.bean.AttrHelpBean;
import com.dawn.decoderapijni.bean.CodeEnableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Newland soft decoder's service tools (set-up, scan start/stop, firmware and
 * symbology lists). No imager is here: scans and firmware updates fail and the lists are empty.
 */
public class ServiceTools {
    private static ServiceTools single = null;

    private ServiceTools() {
    }

    public static synchronized ServiceTools getInstance() {
        if (single == null) {
            single = new ServiceTools();
        }
        return single;
    }

    public void startInit(String workDir) {
    }

    public void deInit() {
    }

    public boolean startScan() {
        return false;
    }

    public void stopScan() {
    }

    public boolean updateFirmware(String path) {
        return false;
    }

    public List<CodeEnableBean> get1DCodeEnableList() {
        return new ArrayList<>();
    }

    public List<CodeEnableBean> get2DCodeEnableList() {
        return new ArrayList<>();
    }

    public List<CodeEnableBean> getOtherCodeEnableList() {
        return new ArrayList<>();
    }

    public List<AttrHelpBean> getAttrHelpsBeans(String attrName) {
        return new ArrayList<>();
    }
}
