/*
 * Holds one menu entry's id, parent id, name, URL, resource code and status.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysMenuInfoDTO {
    private Long menuId;
    private Long parentId;
    private String menuName;
    private String menuUrl;
    private String resourceCode;
    private Integer status;
}
