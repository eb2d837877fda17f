-- Tables of the QA platform's data providers, read by the Qamp SQL map (sqlmap/Qamp.xml).
DROP TABLE IF EXISTS qa_data_provider_value;
DROP TABLE IF EXISTS qa_data_provider;
CREATE TABLE qa_data_provider (
  id_data_provider BIGINT AUTO_INCREMENT PRIMARY KEY,
  package_name VARCHAR(255) NOT NULL,
  class_name VARCHAR(255) NOT NULL,
  method_name VARCHAR(255) NOT NULL,
  env_parameter VARCHAR(32),
  group_id INT,
  ta_task_id_parameter VARCHAR(64)
);
CREATE TABLE qa_data_provider_value (
  id_data_provider BIGINT NOT NULL,
  row_num INT NOT NULL,
  sequence INT NOT NULL,
  parameter_key VARCHAR(255) NOT NULL,
  parameter_value VARCHAR(4000),
  PRIMARY KEY (id_data_provider, row_num, sequence)
);
