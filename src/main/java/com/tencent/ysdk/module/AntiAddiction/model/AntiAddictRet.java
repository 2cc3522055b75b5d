/*
 * Result object passed to onExecuteInstruction; it declares no fields.
 */
package com.tencent.ysdk.module.AntiAddiction.model;

public class AntiAddictRet {
}
