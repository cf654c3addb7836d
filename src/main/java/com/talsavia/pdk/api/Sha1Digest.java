/*
 * Computes a SHA-1 digest of a byte array and returns it as a 40-character uppercase hex string.
 * hash pads the message, expands each 64-byte chunk into an 80-word schedule and runs 80 rounds
 * that fold into a five-word state. The state and schedule are static arrays shared by every call,
 * and the state is reset from INITIAL_STATE on entry, so calls must not overlap.
 */
package com.talsavia.pdk.api;

final class Sha1Digest {

    static final int INITIAL_STATE[] = {
            0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0,
    };

    static int hashState[]       = new int[5];
    static int messageSchedule[] = new int[80];

    /**
     * Does a 32-bit rotation: the unsigned right shift brings the bits shifted out at the top back
     * in at the bottom. It is called with times 1, 5 and 30.
     */
    static int rotateLeft(int number, int times) {
        return (number << times) | (number >>> (32 - times));
    }

    static String hash(byte[] message) {
        System.arraycopy(INITIAL_STATE, 0, hashState, 0, INITIAL_STATE.length);
        // 填充函数
        int msgLength            = message.length;
        // Gives the zero bytes needed so that the message, the 0x80 byte and the zeros end 8 bytes
        // short of a multiple of 64. For 3 bytes: 55-3=52, so the total is 3+1+52+8=64, one chunk.
        // For 56 bytes: 56 is not below 56, so (64-56)+55=63, the total is 128 and there are two
        // chunks.
        int zeroPadLength        = (msgLength % 64 < 56) ? 55 - (msgLength % 64) : (64 - (msgLength % 64)) + 55;
        int totalLength          = msgLength + 1 + zeroPadLength + 8;
        byte zeroPaddedMessage[] = new byte[totalLength];
        System.arraycopy(message, 0, zeroPaddedMessage, 0, msgLength);
        int pointer = message.length;
        // 第一个附加比特为1
        zeroPaddedMessage[pointer] = (byte) 0x80;
        pointer++;
        // 后面跟着k个比特的0
        for (int i = 0; i < zeroPadLength; i++) {
            zeroPaddedMessage[pointer] = (byte) 0;
            pointer++;
        }
        // 附加原来的msg的长度值
        long originalMessageLength = (long) message.length * Byte.SIZE;
        // Holds the bit length least significant byte first. The bytes are written out from index
        // 7 down, so the padded message ends with the length big-endian.
        byte lengthOfMessage[]     = new byte[]{
                (byte) (originalMessageLength & 0x00000000000000FFL),
                (byte) ((originalMessageLength & 0x000000000000FF00L) >> Byte.SIZE),
                (byte) ((originalMessageLength & 0x0000000000FF0000L) >> (Byte.SIZE * 2)),
                (byte) ((originalMessageLength & 0x00000000FF000000L) >> (Byte.SIZE * 3)),
                (byte) ((originalMessageLength & 0x000000FF00000000L) >> (Byte.SIZE * 4)),
                (byte) ((originalMessageLength & 0x0000FF0000000000L) >> (Byte.SIZE * 5)),
                (byte) ((originalMessageLength & 0x00FF000000000000L) >> (Byte.SIZE * 6)),
                (byte) ((originalMessageLength & 0xFF00000000000000L) >> (Byte.SIZE * 7)),
        };
        /*******************************************************************************
         * SHA1
         ******************************************************************************/
        zeroPaddedMessage[pointer++] = lengthOfMessage[7];
        zeroPaddedMessage[pointer++] = lengthOfMessage[6];
        zeroPaddedMessage[pointer++] = lengthOfMessage[5];
        zeroPaddedMessage[pointer++] = lengthOfMessage[4];
        zeroPaddedMessage[pointer++] = lengthOfMessage[3];
        zeroPaddedMessage[pointer++] = lengthOfMessage[2];
        zeroPaddedMessage[pointer++] = lengthOfMessage[1];
        zeroPaddedMessage[pointer++] = lengthOfMessage[0];
        /******************************************************************************/
        int chunks = zeroPaddedMessage.length / 64;
        /*******************************************************************************
         * SHA1循环每次512bits
         ******************************************************************************/
        int temp, t;
        for (int chunk = 0; chunk < chunks; chunk++) {
            for (int i = 0; i < 16; i++) {
                // The chunk offset is chunk*64 and the word offset i*4. Four bytes are joined
                // big-endian, each masked with 0xFF so that sign extension of negative bytes
                // cannot leak into the higher bits.
                messageSchedule[i] = (zeroPaddedMessage[(chunk << 6) + (i << 2)] & 0xFF) << 24
                                     | (zeroPaddedMessage[(chunk << 6) + (i << 2) + 1] & 0xFF) << 16
                                     | (zeroPaddedMessage[(chunk << 6) + (i << 2) + 2] & 0xFF) << 8
                                     | (zeroPaddedMessage[(chunk << 6) + (i << 2) + 3] & 0xFF);
            }
            // Each later word is the XOR of the words 3, 8, 14 and 16 positions back, rotated left
            // by 1.
            for (int i = 16; i <= 79; i++) {
                messageSchedule[i] = rotateLeft((messageSchedule[i - 3] ^ messageSchedule[i - 8] ^ messageSchedule[i - 14] ^ messageSchedule[i - 16]), 1);
            }
            // Working copy of the state, shifted like a register each round, with temp entering at
            // index 0.
            int ttt[] = new int[5];
            for (int i = 0; i < 5; i++)
                ttt[i] = hashState[i];
            // Rounds 0-19 use the choose function: each bit of ttt[1] picks between ttt[2] and
            // ttt[3].
            for (t = 0; t <= 19; t++) {
                temp = rotateLeft(ttt[0], 5) + ((ttt[1] & ttt[2]) | (ttt[3] & ~ttt[1])) + ttt[4] + messageSchedule[t] + 0x5A827999;
                ttt[4] = ttt[3];
                ttt[3] = ttt[2];
                ttt[2] = rotateLeft(ttt[1], 30);
                ttt[1] = ttt[0];
                ttt[0] = temp;
            }
            for (t = 20; t <= 39; t++) {
                temp = rotateLeft(ttt[0], 5) + (ttt[1] ^ ttt[2] ^ ttt[3]) + ttt[4] + messageSchedule[t] + 0x6ED9EBA1;
                ttt[4] = ttt[3];
                ttt[3] = ttt[2];
                ttt[2] = rotateLeft(ttt[1], 30);
                ttt[1] = ttt[0];
                ttt[0] = temp;
            }
            // Rounds 40-59 use majority: a bit is set wherever at least two of the three words
            // have it set.
            for (t = 40; t <= 59; t++) {
                temp = rotateLeft(ttt[0], 5) + ((ttt[1] & ttt[2]) | (ttt[1] & ttt[3]) | (ttt[2] & ttt[3])) + ttt[4] + messageSchedule[t] + 0x8F1BBCDC;
                ttt[4] = ttt[3];
                ttt[3] = ttt[2];
                ttt[2] = rotateLeft(ttt[1], 30);
                ttt[1] = ttt[0];
                ttt[0] = temp;
            }
            for (t = 60; t <= 79; t++) {
                temp = rotateLeft(ttt[0], 5) + (ttt[1] ^ ttt[2] ^ ttt[3]) + ttt[4] + messageSchedule[t] + 0xCA62C1D6;
                ttt[4] = ttt[3];
                ttt[3] = ttt[2];
                ttt[2] = rotateLeft(ttt[1], 30);
                ttt[1] = ttt[0];
                ttt[0] = temp;
            }
            // Adds the chunk result into the running state. Int overflow wraps, giving the sum mod
            // 2^32.
            for (t = 0; t < 5; t++) {
                hashState[t] = hashState[t] + ttt[t];
            }
            for (int i = 0; i < messageSchedule.length; i++)
                messageSchedule[i] = 0x0;
        }
        /*******************************************************************************
         * SHA1计算完成
         ******************************************************************************/
        // 获取哈希值
        byte h[] = new byte[20];
        for (int i = 0; i < hashState.length; i++) {
            // Emits each state word big-endian into h[4i..4i+3]. The byte cast keeps only the low
            // 8 bits, so >> and >>> give the same byte.
            h[(i << 2) + 0] = (byte) (hashState[i] >> 24);
            h[(i << 2) + 1] = (byte) (hashState[i] >>> 16);
            h[(i << 2) + 2] = (byte) (hashState[i] >>> 8);
            h[(i << 2) + 3] = (byte) (hashState[i]);
        }
        // 转换为十六进制字符串
        String void_digest = "";
        for (int i = 0; i < 20; i++) {
            char buff[]  = new char[2];
            byte value   = h[i];
            char hex[]   = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            // Takes the high nibble, then the low nibble, masked so that negative bytes still
            // index 0-15. For example, byte -1 gives "FF".
            buff[0] = hex[(value >>> 4) & 0x0F];
            buff[1] = hex[value & 0x0F];
            void_digest = new StringBuilder(String.valueOf(void_digest)).append(new String(buff)).toString();
        }
        return void_digest;
    }
}
