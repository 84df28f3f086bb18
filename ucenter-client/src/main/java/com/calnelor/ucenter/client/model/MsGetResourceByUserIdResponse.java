/*
 * Holds a status code, message and a list of resource-code beans.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsGetResourceByUserIdResponse {
    private Integer code;
    private String message;
    private List<MsSysResourceDTO> result;
}
