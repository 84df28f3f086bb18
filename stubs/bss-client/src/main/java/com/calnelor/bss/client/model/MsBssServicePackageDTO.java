// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsBssServicePackageDTO {
    private Long servicePackageId;
    private String servicePackageName;
    private List<Long> resourcesetIds;
    private String createTime;
}
