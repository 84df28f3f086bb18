/*
 * Menu entry holding its own id and its parent's id, a name, a URL, a resource code and an integer
 * status.
 */
package com.calnelor.ucenter.app.controller.menu.model;

import lombok.Data;

@Data
public class MsSysMenuInfoDto {
    private Long menuId;
    private Long parentId;
    private String menuName;
    private String menuUrl;
    private String resourceCode;
    private Integer status;
}
