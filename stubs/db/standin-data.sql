-- Stand-in data: the databases, accounts, tables and rows of the servers the samples name
-- (stage02 MRS, the QA platform's qamp_dev, the sample databases), on the local MariaDB.
CREATE DATABASE IF NOT EXISTS qamp_dev CHARACTER SET utf8mb4;
DROP DATABASE IF EXISTS stage02_mrs;
CREATE DATABASE stage02_mrs CHARACTER SET utf8mb4;
DROP DATABASE IF EXISTS qa_samples;
CREATE DATABASE qa_samples CHARACTER SET utf8mb4;

CREATE USER IF NOT EXISTS 'qa'@'127.0.0.1' IDENTIFIED BY 'qa';
GRANT ALL ON qamp_dev.* TO 'qa'@'127.0.0.1';
GRANT ALL ON stage02_mrs.* TO 'qa'@'127.0.0.1';
GRANT ALL ON qa_samples.* TO 'qa'@'127.0.0.1';
-- the account JdbcExecutorTest names
CREATE USER IF NOT EXISTS 'root'@'127.0.0.1' IDENTIFIED BY 'PASSWORD_PLACEHOLDER';
GRANT ALL ON qamp_dev.* TO 'root'@'127.0.0.1';

USE stage02_mrs;
CREATE TABLE t_fund (fund_id INT PRIMARY KEY, fund_code VARCHAR(16), fund_name VARCHAR(64), amount DECIMAL(12,2));
INSERT INTO t_fund VALUES (1,'F001','货币基金一号',1000.00),(2,'F002','货币基金二号',2000.00),
  (3,'F003','债券基金一号',3000.00),(4,'F004','债券基金二号',4000.00),(5,'F005','股票基金一号',5000.00),
  (6,'F006','股票基金二号',6000.00),(7,'F007','指数基金一号',7000.00),(8,'F008','指数基金二号',8000.00),
  (9,'F009','混合基金一号',9000.00);

USE qamp_dev;
DROP TABLE IF EXISTS hosts_conf_copy;
CREATE TABLE hosts_conf_copy (hosts_conf_id DECIMAL(10,0) PRIMARY KEY, stage_id VARCHAR(16), group_id VARCHAR(8),
  domain VARCHAR(64), ip VARCHAR(32));
INSERT INTO hosts_conf_copy VALUES (1,'stage2','A','www.stage2-a.test','127.0.0.11'),
  (2,'stage2','A','api.stage2-a.test','127.0.0.12'),(3,'stage2','B','www.stage2-b.test','127.0.0.13'),
  (4,'stage1','A','www.stage1-a.test','127.0.0.14');

USE qa_samples;
CREATE TABLE t_pe_trade (trade_id INT PRIMARY KEY);
INSERT INTO t_pe_trade VALUES (1),(2),(3);
CREATE TABLE t_rm_maspos (rule_id INT PRIMARY KEY);
INSERT INTO t_rm_maspos VALUES (1),(2);
CREATE TABLE t_mam_account (account_id INT PRIMARY KEY);
INSERT INTO t_mam_account VALUES (1),(2),(3),(4);
CREATE TABLE t_ebd_mmp_token (mobile VARCHAR(16) PRIMARY KEY, token VARCHAR(64));
INSERT INTO t_ebd_mmp_token VALUES ('13900000000','tk-13900000000-a1b2'),('13900000001','tk-13900000001-c3d4');
CREATE TABLE t_ebd_rip_audit_ctrl (audit_id INT PRIMARY KEY, operator VARCHAR(32));
INSERT INTO t_ebd_rip_audit_ctrl VALUES (1,'自动化测试'),(2,'自动化测试'),(3,'人工');
CREATE TABLE t_svc_audit_ctrl (audit_id INT PRIMARY KEY, operator VARCHAR(32));
INSERT INTO t_svc_audit_ctrl VALUES (1,'aa'),(2,'bb');
CREATE TABLE t_vpos_merchant (merchant_no VARCHAR(16) PRIMARY KEY, merchant_name VARCHAR(64));
INSERT INTO t_vpos_merchant VALUES ('M0001','测试商户一'),('M0002','测试商户二');
CREATE TABLE t_seashell (membercode VARCHAR(16) PRIMARY KEY, amount DECIMAL(12,2));
INSERT INTO t_seashell VALUES ('10000001',100.50),('10000002',200.00),('10000003',0.75);
