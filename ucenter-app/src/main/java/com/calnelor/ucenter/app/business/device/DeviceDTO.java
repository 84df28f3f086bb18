package com.calnelor.ucenter.app.business.device;

import lombok.Data;

/**
 * 印控设备, as the business authority lists it.
 */
@Data
public class DeviceDTO {
    private Long id;
    private String deviceNoAndType;
    private String deviceName;
}
