-- The tables that the DAOs read and write. Run on every connect, so each statement must leave an
-- existing table alone.
CREATE TABLE IF NOT EXISTS battery_replacement_date_information (
    id INT AUTO_INCREMENT PRIMARY KEY,
    battery_replacement_date BIGINT,
    battery_replacement_date_from INT,
    battery_replacement_date_update_time BIGINT,
    battery_life_month INT
);

CREATE TABLE IF NOT EXISTS cloud_device_details_status (
    id INT AUTO_INCREMENT PRIMARY KEY,
    bhi INT,
    bhi_enable BOOLEAN
);

CREATE TABLE IF NOT EXISTS cloud_device_information (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_define_device_name VARCHAR
);

CREATE TABLE IF NOT EXISTS cloud_preference (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cloud_enable BOOLEAN,
    cloud_account VARCHAR,
    cloud_password VARCHAR,
    cloud_agree_policy BOOLEAN,
    pid VARCHAR,
    email VARCHAR,
    platform INT
);

CREATE TABLE IF NOT EXISTS device_information (
    id INT AUTO_INCREMENT PRIMARY KEY,
    model_name VARCHAR,
    serial_number VARCHAR,
    firmware_version VARCHAR,
    battery_test_result INT,
    battery_test_date BIGINT,
    battery_test_from INT,
    device_os VARCHAR,
    os_version VARCHAR
);

CREATE TABLE IF NOT EXISTS emq_authentication (
    id INT AUTO_INCREMENT PRIMARY KEY,
    account VARCHAR,
    password VARCHAR
);

CREATE TABLE IF NOT EXISTS website_setting (
    id INT AUTO_INCREMENT PRIMARY KEY,
    topic_id VARCHAR,
    flag BOOLEAN,
    message VARCHAR,
    otp_key VARCHAR,
    ext_msg VARCHAR,
    freq_constant INT,
    freq_app_act INT,
    dur_stat_lost INT,
    dur_apn_lost INT,
    acode VARCHAR,
    evt_log_send VARCHAR,
    evt_log_dur INT
);

CREATE TABLE IF NOT EXISTS emq_active_message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    times INT,
    hmac VARCHAR,
    dur INT,
    active BOOLEAN,
    ts BIGINT
);

CREATE TABLE IF NOT EXISTS emq_battey_replacement_date_message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    cmd INT,
    usn VARCHAR,
    brd BIGINT,
    "FROM" INT,
    hmac VARCHAR,
    ts BIGINT,
    update_ts BIGINT
);

CREATE TABLE IF NOT EXISTS emq_battey_test_message (
    id INT AUTO_INCREMENT PRIMARY KEY,
    b_test INT,
    usn VARCHAR,
    hmac VARCHAR,
    dtime INT,
    "FROM" INT,
    ts BIGINT
);

CREATE TABLE IF NOT EXISTS ups_status_record (
    ts BIGINT,
    tsformated VARCHAR,
    insta INT,
    involt REAL,
    infreq REAL,
    outsta INT,
    outvolt REAL,
    outfreq REAL,
    outcur REAL,
    batsta INT,
    batcap REAL,
    batrun INT,
    batvolt REAL,
    batwar INT,
    syssta INT,
    systemp REAL,
    envtemp REAL,
    envhumi REAL,
    sn VARCHAR,
    rfv VARCHAR,
    rsn VARCHAR,
    redate VARCHAR,
    lp REAL,
    model VARCHAR,
    fv VARCHAR,
    ratpow REAL,
    voltrat VARCHAR,
    worfreq VARCHAR,
    upsstate INT,
    "TYPE" INT,
    event VARCHAR,
    nclout VARCHAR,
    devout INT,
    powsour INT,
    dev INT,
    devload REAL,
    devloadpct INT,
    batvoltrat REAL,
    lfv VARCHAR,
    ufv VARCHAR,
    extdata VARCHAR
);
