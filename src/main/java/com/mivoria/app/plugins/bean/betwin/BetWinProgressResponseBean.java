/*
 * Data holder for a progress response. It carries an activity status flag, an error code, start
 * and end times named in milliseconds, and a list of per-task progress entries, each holding its
 * own list of goals. Every field is a boxed type or a list, so any of them is null until set. The
 * getters hand back the stored references without checks or conversion.
 */
package com.mivoria.app.plugins.bean.betwin;

import java.util.List;

public class BetWinProgressResponseBean {
    /**
     * A Boolean, so isActivitySatus can return null, and unboxing it directly in a condition would
     * throw NullPointerException.
     */
    private Boolean activitySatus;
    /**
     * Stored as given; this class does not check that start is before end or convert the times.
     */
    private Long startTimeMillis;
    private Long endTimeMillis;
    private Integer activitySatusErrCode;
    private List<ProgressDetailsBean> progressDetails;

    public Integer getActivitySatusErrCode() {
        return activitySatusErrCode;
    }

    public Long getEndTimeMillis() {
        return endTimeMillis;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean, and the
     * result is null when it was never set.
     */
    public List<ProgressDetailsBean> getProgressDetails() {
        return progressDetails;
    }

    public Long getStartTimeMillis() {
        return startTimeMillis;
    }

    public Boolean isActivitySatus() {
        return activitySatus;
    }

    public void setActivitySatus(Boolean activitySatus) {
        this.activitySatus = activitySatus;
    }

    public void setActivitySatusErrCode(Integer activitySatusErrCode) {
        this.activitySatusErrCode = activitySatusErrCode;
    }

    public void setEndTimeMillis(Long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    public void setProgressDetails(List<ProgressDetailsBean> progressDetails) {
        this.progressDetails = progressDetails;
    }

    public void setStartTimeMillis(Long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * One task's progress: an id, a task code, counters, status, and its list of goals.
     */
    public static class ProgressDetailsBean {
        private Integer id;
        private String taskCode;
        private List<TaskGoalsBean> taskGoals;
        private String taskLimit;
        /**
         * progress and taskLimit are strings while limit and sucTimes are integers, and nothing
         * here relates or validates them.
         */
        private String progress;
        private Integer limit;
        private Integer sucTimes;
        private Integer taskStatus;

        public Integer getId() {
            return id;
        }

        public Integer getLimit() {
            return limit;
        }

        public String getProgress() {
            return progress;
        }

        public Integer getSucTimes() {
            return sucTimes;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public List<TaskGoalsBean> getTaskGoals() {
            return taskGoals;
        }

        public String getTaskLimit() {
            return taskLimit;
        }

        public Integer getTaskStatus() {
            return taskStatus;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setSucTimes(Integer sucTimes) {
            this.sucTimes = sucTimes;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskGoals(List<TaskGoalsBean> taskGoals) {
            this.taskGoals = taskGoals;
        }

        public void setTaskLimit(String taskLimit) {
            this.taskLimit = taskLimit;
        }

        public void setTaskStatus(Integer taskStatus) {
            this.taskStatus = taskStatus;
        }

        /**
         * One goal within a task, with status, level and award type codes that this class stores
         * but does not interpret.
         */
        public static class TaskGoalsBean {
            private String goal;
            private Integer status;
            private Integer level;
            private Integer awardType;

            public Integer getAwardType() {
                return awardType;
            }

            public String getGoal() {
                return goal;
            }

            public Integer getLevel() {
                return level;
            }

            public Integer getStatus() {
                return status;
            }

            public void setAwardType(Integer awardType) {
                this.awardType = awardType;
            }

            public void setGoal(String goal) {
                this.goal = goal;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }
    }
}
