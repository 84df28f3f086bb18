/*
 * A resource set's id and name, listed inside ServicePackageModel.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class ResourcesetModel {
    private Long resourcesetId;
    private String resourcesetName;
}
