/*
 * One service package with its id, name, creation time held as a string, and its resource sets.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

import java.util.List;

@Data
public class ServicePackageModel {
    private Long servicePackageId;
    private String servicePackageName;
    private String createTime;
    private List<ResourcesetModel> resourcesetList;
}
