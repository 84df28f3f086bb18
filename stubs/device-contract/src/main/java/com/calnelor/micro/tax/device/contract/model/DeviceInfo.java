// Stand-in for the device service's contract.
package com.calnelor.micro.tax.device.contract.model;

import lombok.Data;

@Data
public class DeviceInfo {
    private Long id;
    private String deviceNo;
    private String deviceType;
    private String deviceName;
}
