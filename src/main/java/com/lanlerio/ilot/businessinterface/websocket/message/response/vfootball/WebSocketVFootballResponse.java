/*
 * Holds a virtual-football WebSocket message as a plain mutable bean. An outer envelope carries an
 * id and a time and wraps a nested DataDTO payload, and every field is read and written only
 * through getters and setters with no validation.
 */
package com.lanlerio.ilot.businessinterface.websocket.message.response.vfootball;

public class WebSocketVFootballResponse {
    /**
     * Nested payload; it stays null until setData is called, so callers must null-check getData().
     */
    private DataDTO data;
    private String id;
    /**
     * Boxed Long, so an unset time is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long time;

    public DataDTO getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public Long getTime() {
        return time;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    /**
     * Every payload field uses a boxed type, so it reads as null rather than zero when never set,
     * and no field is derived from another.
     */
    public static class DataDTO {
        private Integer duration;
        private Integer round;
        private String stage;
        private Long start;
        private String tourId;
        private String tourNo;
        private String tourStageId;

        public Integer getDuration() {
            return duration;
        }

        public Integer getRound() {
            return round;
        }

        public String getStage() {
            return stage;
        }

        public Long getStart() {
            return start;
        }

        public String getTourId() {
            return tourId;
        }

        public String getTourNo() {
            return tourNo;
        }

        public String getTourStageId() {
            return tourStageId;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setRound(Integer round) {
            this.round = round;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public void setStart(Long start) {
            this.start = start;
        }

        public void setTourId(String tourId) {
            this.tourId = tourId;
        }

        public void setTourNo(String tourNo) {
            this.tourNo = tourNo;
        }

        public void setTourStageId(String tourStageId) {
            this.tourStageId = tourStageId;
        }
    }
}
