/*
 * Lombok @Data bean for one resource: id, code, name, parent id and type.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class SysResourceModel {

  private Long resourceId;

  private String resourceCode;

  private String resourceName;

  private Long parentId;

  private Integer resourceType;
}
