/* Stand-in for the IM SDK's conversation (a cloud messaging SDK that no registry serves; see README). */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE(1), GROUP(3), CUSTOMER_SERVICE(5);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The type of the value; PRIVATE for an unknown one. */
        public static ConversationType setValue(int value) {
            for (ConversationType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return PRIVATE;
        }
    }
}
