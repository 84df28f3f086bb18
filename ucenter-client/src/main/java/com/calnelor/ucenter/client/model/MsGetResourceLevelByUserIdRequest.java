/*
 * Has no fields, so Lombok's equals treats any two instances as equal.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetResourceLevelByUserIdRequest {
}
