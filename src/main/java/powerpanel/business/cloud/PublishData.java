/*
 * Nine enums each pair a constant with an int code, and all of them share one lookup. Each
 * implements the private Coded interface, so its fromValue can pass its values() array to the
 * generic find, which scans for the matching code. Every enum here has exactly two constants,
 * coded 0 and 1 in declaration order. UpsStatusRecord uses these enums as the types of its fields.
 * Nothing is shared between calls: each fromValue builds a fresh array from values() and scans it.
 */
package powerpanel.business.cloud;

/**
 * The states and kinds that a UPS status record carries. Each constant is stored by its int code:
 * toValue() gives the code, and fromValue(int) gives the constant back, or null for an unknown
 * code.
 */
public class PublishData {
    /**
     * Gives find one way to read the code of any of these enums without knowing which enum it has.
     * Because the interface is private, only PublishData's own enums can implement it.
     */
    private interface Coded {
        int toValue();
    }

    /**
     * Returns the first constant whose code equals value, or null when none does, so a caller must
     * handle null for any code other than 0 and 1. For InputStatus, find(values(), 1) yields
     * abnormal, and find(values(), 2) runs past both constants and returns null.
     */
    private static <E extends Coded> E find(E[] constants, int value) {
        for (E constant : constants) {
            if (constant.toValue() == value) {
                return constant;
            }
        }
        return null;
    }

    /**
     * The code lives in the value field, not in ordinal(), so reordering the constants keeps each
     * one's stored number. Changing a number would change how stored rows read back.
     */
    public enum InputStatus implements Coded {
        normal(0), abnormal(1);

        private final int value;

        InputStatus(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static InputStatus fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum OutputStatus implements Coded {
        normal(0), abnormal(1);

        private final int value;

        OutputStatus(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static OutputStatus fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum BatteryStatus implements Coded {
        normal(0), low(1);

        private final int value;

        BatteryStatus(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static BatteryStatus fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum SystemStatus implements Coded {
        normal(0), fault(1);

        private final int value;

        SystemStatus(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static SystemStatus fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum UpsState implements Coded {
        online(0), onBattery(1);

        private final int value;

        UpsState(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static UpsState fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum CloudClientType implements Coded {
        agent(0), app(1);

        private final int value;

        CloudClientType(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static CloudClientType fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum OutletState implements Coded {
        off(0), on(1);

        private final int value;

        OutletState(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static OutletState fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum PowerSource implements Coded {
        utility(0), battery(1);

        private final int value;

        PowerSource(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static PowerSource fromValue(int value) {
            return find(values(), value);
        }
    }

    public enum DeviceType implements Coded {
        ups(0), pdu(1);

        private final int value;

        DeviceType(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        public static DeviceType fromValue(int value) {
            return find(values(), value);
        }
    }
}
