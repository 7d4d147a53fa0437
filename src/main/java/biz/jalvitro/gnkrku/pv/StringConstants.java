/*
 * Holds six string constants, each built once during class initialization by passing a byte array
 * to ByteStringText.fromBytes. Being abstract, the class is meant only as a holder for these
 * static fields.
 */
package biz.jalvitro.gnkrku.pv;

/**
 * 字符串常量
 */
public abstract class StringConstants {
    public static final String textOne = ByteStringText.fromBytes(new byte[] { });
    public static final String textTwo = ByteStringText.fromBytes(new byte[] {  });
    public static final String textThree = ByteStringText.fromBytes(new byte[] {  });
    public static final String textFour = ByteStringText.fromBytes(new byte[] {  });
    public static final String textFive = ByteStringText.fromBytes(new byte[] {  });
    public static final String textSix = ByteStringText.fromBytes(new byte[] {  });
}
