/*
 * Holds a status code, message, total count and a list of role beans.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetRoleListByUserIdResponse {
    private Integer code;
    private String message;
    private Long total;
    private List<MsSysRoleDTO> result;
}
