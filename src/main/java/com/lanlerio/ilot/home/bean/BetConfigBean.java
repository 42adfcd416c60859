package com.lanlerio.ilot.home.bean;

import java.util.List;

/**
 * assets/bet_config[_cc].json: the stake buttons. gearOps1 is used normally, gearOps2 when the
 * balance is above the largest stake.
 */
public class BetConfigBean {

    private List<GearOpsDTO> gearOps1;
    private List<GearOpsDTO> gearOps2;

    public List<GearOpsDTO> getGearOps1() {
        return gearOps1;
    }

    public void setGearOps1(List<GearOpsDTO> gearOps1) {
        this.gearOps1 = gearOps1;
    }

    public List<GearOpsDTO> getGearOps2() {
        return gearOps2;
    }

    public void setGearOps2(List<GearOpsDTO> gearOps2) {
        this.gearOps2 = gearOps2;
    }

    /**
     * A stake button: label shown, value the stake amount.
     */
    public static class GearOpsDTO {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
