/*
 * Has no members; BeaconTest's Request.buildRequest returns this type, as null.
 */
package com.tencent.beacongdt.core.protocol.common;

public class RequestPackage {
}
